package com.hn.union.ad.sdk.platform;

/** Stand-in for the union SDK's custom data listener. */
public interface IHNCustomListener {
    void onSuccess(String customData);

    void onFail(String message);
}
