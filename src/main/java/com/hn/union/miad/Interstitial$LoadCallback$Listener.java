package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Interstitial$LoadCallback$Listener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    final Interstitial$LoadCallback loadCallback;

    static {
        ClassInitTrace.init(45);
    }

    Interstitial$LoadCallback$Listener(Interstitial$LoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError error);

    @Override
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
}
