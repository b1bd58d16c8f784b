package com.hn.union.ad.sdk.platform;

/** Stand-in for the union SDK's listener that a sub tells when its exit ad is done. */
public interface IHNExitAdListener {
    void onFinish();
}
