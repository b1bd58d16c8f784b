/*
 * Holds the placement ID strings that AdActivity passes to each HNAd's loadAd and showAd calls,
 * one per ad type, so a placement is changed here.
 */
package com.unity3d.player;

public class AdConstant {

    //开屏
    public static final String SPLASH_ID = "";

    //banner广告位
    public static final String BANNER_ID = "10000010113";

    //feed广告位
    public static final String FEED_ID = "10000010112";

    //插屏广告位
    public static final String INTERSTITIAL_ID = "10000010117";

    //全屏视频广告位
    public static final String FULLVIDEO_ID = "10000010111";

    //激励视频广告位
    public static final String REWARDVIDEO_ID = "10000012981";
}
