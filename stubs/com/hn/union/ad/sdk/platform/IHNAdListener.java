package com.hn.union.ad.sdk.platform;

/** Stand-in for the union SDK's ad listener, which the game implements. */
public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError adError);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
