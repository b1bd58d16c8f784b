package com.hn.union.miad;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Interstitial$LoaderListener$InteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    final Interstitial$LoaderListener loaderListener;

    static {
        ClassInitTrace.init(57);
    }

    Interstitial$LoaderListener$InteractionListener(Interstitial$LoaderListener loaderListener) {
        super();
        this.loaderListener = loaderListener;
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
