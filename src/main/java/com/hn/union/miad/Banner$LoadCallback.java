package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Banner$LoadCallback implements Entry.ResultCallback
{
    static
    {
        ClassInitTrace.init(15);
    }
    final String sourceId;
    final Activity activity;
    final boolean template;
    final IHNAdListener listener;
    final Banner banner;


    Banner$LoadCallback(Banner banner, String sourceId, Activity activity, boolean template, IHNAdListener listener)
    {
        this.banner = banner;
        this.sourceId = sourceId;
        this.activity = activity;
        this.template = template;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        new MMAdBanner(activity, sourceId).load(new Banner$BannerLoadListener(banner));
    }


    @Override
    public void onFailure(String message) {
        listener.onAdFailed(new HNAdError(-1, message));
    }
}
