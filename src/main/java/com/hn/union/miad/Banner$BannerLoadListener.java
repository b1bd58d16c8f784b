package com.hn.union.miad;

import com.hn.union.ad.sdk.platform.HNAdError;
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
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        banner.pendingAd = ads.get(0);
        banner.retryCount = 0;
        banner.listener.onAdReady();
    }



    @Override
    public void onBannerAdLoadError(MMAdError error) {
        banner.listener.onAdFailed(new HNAdError(error.errorCode, error.errorMessage));
        if (banner.retryCount++ < banner.retryLimit) {
            Entry.mainHandler.postDelayed(() -> banner.load(banner.activity, banner.container, banner.adId, banner.adConfig, banner.listener),
                    BaseAd.RETRY_INTERVAL_MS);
        }
    }
}
