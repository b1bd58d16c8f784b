package com.hn.union.ad.sdk.platform;

/** Stand-in for the union SDK's listener that a sub tells when its ad platform is initialised. */
public interface InitListener {
    void onSuccess();

    void onFailure(String message);
}
