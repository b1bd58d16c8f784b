package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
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
    public native void onSuccess();


    @Override
    public native void O000O0O00OO0O0OOO0O(String message);
}
