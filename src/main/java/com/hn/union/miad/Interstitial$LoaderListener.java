package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Interstitial$LoaderListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    final Interstitial interstitial;

    static {
        ClassInitTrace.init(12);
    }

    Interstitial$LoaderListener(Interstitial interstitial) {
        super();
        this.interstitial = interstitial;
    }

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError error);

    @Override
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
}
