package com.hn.union.miad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.jni.StringCrypt;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Interstitial extends BaseAd {
    private MMAdFullScreenInterstitial interstitialLoader;
    MMFullScreenInterstitialAd interstitialAd;
    private boolean interstitialVisible = false;
    private int maxRetries = DEFAULT_RETRY_LIMIT;
    private int loadAttempts;
    private int showCount = 0;
    private long loadStartTime;
    private boolean loading;
    private boolean succeeded;
    private Handler handler;
    private static int remainingShows;
    private static long lastShowTime;
    private static List<String> sAdIds;
    private static final int RETRY_FLAGS = 0b1111111111;
    private static final long LOAD_TIMEOUT_MS = 0x12cL;
    private static final int DEFAULT_RETRY_LIMIT = 15;
    String slotId = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    static {
        ClassInitTrace.init(46);
        sAdIds = new ArrayList();
    }

    public Interstitial() {
        handler = new Handler(Looper.getMainLooper()) {
            static {
                ClassInitTrace.init(28);
            }

            @Override
            public native void handleMessage(Message msg);
        };
    }

    @Override
    public void load(Activity activity, ViewGroup vg, String value1, JSONObject jsonObject, IHNAdListener listener) {
        loadInter(activity, value1, false, listener);
    }

    /** Loads once the mediation SDK is initialised; with show set, the loaded ad is shown at once. */
    public void loadInter(Activity activity, String slotId, boolean show, IHNAdListener listener) {
        Entry.O000O0O00OO0O0OOO0O(activity, new Interstitial$LoadCallback(this, activity, show, listener, slotId));
    }

    public native void successionShow();

    private native void loadNextAd();

    public void showInter(Activity activity, String slotId, IHNAdListener listener) {
        if (interstitialAd == null) {
            loadInter(activity, slotId, true, listener);
            return;
        }
        MMFullScreenInterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.showAd(activity, new Interstitial$ShowListener(this, activity, slotId, listener));
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup vg, String value1, JSONObject jsonObject, IHNAdListener listener) {
        showInter(activity, value1, listener);
    }

    private native void applyConfig(JSONObject config);
}
