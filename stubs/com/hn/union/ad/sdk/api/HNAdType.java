package com.hn.union.ad.sdk.api;

/** Stand-in for the union SDK's ad slot types. */
public enum HNAdType {
    BANNER, INTERSTITIAL, FEED, FULLVIDEO, REWARDVIDEO
}
