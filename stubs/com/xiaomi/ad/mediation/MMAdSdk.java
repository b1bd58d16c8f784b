package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/** Stand-in for the mediation SDK (an ad service): initialisation, and the main looper its answers come on. */
public class MMAdSdk {
    private static final int ERROR_EMPTY_SLOT = -100;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, IMediationConfigInitListener listener) {
        MAIN.post(listener::onSuccess);
    }

    /** Answers a load on the main looper: the error for an empty slot id, else the loaded ad. */
    public static void answer(String slotId, Runnable loaded, java.util.function.Consumer<MMAdError> failed) {
        MAIN.post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                failed.accept(new MMAdError(ERROR_EMPTY_SLOT, "empty slot id"));
            } else {
                loaded.run();
            }
        });
    }
}
