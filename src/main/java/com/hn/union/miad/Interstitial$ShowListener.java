package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.HNAdError;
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
    public void onAdClicked(MMFullScreenInterstitialAd adData) {
        listener.onAdClick();
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd adData) {
        listener.onAdDismissed();
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd adData, int code, String message) {
        listener.onAdFailed(new HNAdError(code, message));
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        listener.onAdShow();
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
        listener.onAdReward();
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }
}
