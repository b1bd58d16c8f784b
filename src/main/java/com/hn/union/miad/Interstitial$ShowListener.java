package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Interstitial$ShowListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    final Interstitial interstitial;
    final Activity activity;
    final String slotId;
    final IHNAdListener listener;

    static {
        ClassInitTrace.init(2);
    }

    Interstitial$ShowListener(Interstitial interstitial, Activity activity, String slotId, IHNAdListener listener) {
        super();
        this.interstitial = interstitial;
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
    }

    @Override
    public native void onAdClicked(MMFullScreenInterstitialAd adData);

    @Override
    public native void onAdClosed(MMFullScreenInterstitialAd adData);

    @Override
    public native void onAdRenderFail(MMFullScreenInterstitialAd adData, int code, String message);

    @Override
    public native void onAdShown(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
}
