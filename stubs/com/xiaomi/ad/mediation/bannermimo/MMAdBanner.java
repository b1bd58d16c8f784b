package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

import java.util.Collections;
import java.util.List;

/** Stand-in for the mediation SDK's banner loader: answers one banner ad for its slot. */
public class MMAdBanner {
    private final Context context;
    private final String slotId;

    public MMAdBanner(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    /**
     * Unlike the real loader, no request is made: any non-empty slot id gets one banner.
     */
    public void load(BannerAdListener listener) {
        MMAdSdk.answer(slotId, () -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(context))),
                listener::onBannerAdLoadError);
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
