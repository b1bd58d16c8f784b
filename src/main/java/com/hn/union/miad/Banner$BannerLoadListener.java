package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import java.util.List;

class Banner$BannerLoadListener implements MMAdBanner.BannerAdListener
{
    static
    {
        ClassInitTrace.init(36);
    }
    final Banner banner;


    Banner$BannerLoadListener(Banner banner)
    {
        this.banner = banner;
    }

    @Override
    public native void onBannerAdLoaded(List<MMBannerAd> ads);



    @Override
    public native void onBannerAdLoadError(MMAdError error);
}
