package com.hn.union.miad;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Banner$BannerLoadListener$BannerActionListener implements MMBannerAd.AdBannerActionListener
{
    static
    {
        ClassInitTrace.init(24);
    }
    final Banner$BannerLoadListener bannerLoadListener;



    Banner$BannerLoadListener$BannerActionListener(Banner$BannerLoadListener bannerLoadListener)
    {
        this.bannerLoadListener = bannerLoadListener;
    }

    @Override
    public native void onAdShow();


    @Override
    public native void onAdClicked();


    @Override
    public native void onAdDismissed();


    @Override
    public native void onAdRenderFail(int code, String message);
}
