package com.hn.union.miad;

import com.hn.union.ad.sdk.platform.HNAdError;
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
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        loadCallback.listener.onAdFailed(new HNAdError(error.errorCode, error.errorMessage));
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        loadCallback.interstitial.interstitialAd = ad;
        loadCallback.listener.onAdReady();
        if (loadCallback.autoShow) {
            loadCallback.interstitial.showInter(loadCallback.activity, loadCallback.slotId, loadCallback.listener);
        }
    }
}
