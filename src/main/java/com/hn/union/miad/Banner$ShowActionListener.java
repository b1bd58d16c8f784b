package com.hn.union.miad;

import android.app.Activity;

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
    public native void onAdShow();


    @Override
    public native void onAdClicked();


    @Override
    public native void onAdDismissed();


    @Override
    public native void onAdRenderFail(int code, String message);
}
