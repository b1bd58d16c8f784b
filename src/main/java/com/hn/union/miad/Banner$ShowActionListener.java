package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Banner$ShowActionListener implements MMBannerAd.AdBannerActionListener
{
    static
    {
        ClassInitTrace.init(23);
    }
    final Activity activity;
    final IHNAdListener listener;
    final Banner banner;


    Banner$ShowActionListener(Banner banner, Activity activity, IHNAdListener listener)
    {
        this.banner = banner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }


    @Override
    public void onAdClicked() {
        listener.onAdClick();
    }


    @Override
    public void onAdDismissed() {
        banner.setVisibility(false);
        listener.onAdDismissed();
    }


    @Override
    public void onAdRenderFail(int code, String message) {
        listener.onAdFailed(new HNAdError(code, message));
    }
}
