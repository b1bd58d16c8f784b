package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import java.util.List;

class Banner$LoadCallback$TemplateLoadListener implements MMAdBanner.BannerAdListener
{
    static
    {
        ClassInitTrace.init(0);
    }
    final Banner$LoadCallback loadCallback;


    Banner$LoadCallback$TemplateLoadListener(Banner$LoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }

    @Override
    public native void onBannerAdLoadError(MMAdError error);



    @Override
    public native void onBannerAdLoaded(List<MMBannerAd> ads);
}
