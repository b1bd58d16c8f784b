package com.hn.union.miad;

import android.app.Activity;

import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Interstitial$ShowTask implements Runnable {

    final Interstitial interstitial;
    final Activity closeActivity;

    static {
        ClassInitTrace.init(43);
    }

    Interstitial$ShowTask(Interstitial interstitial, Activity activity) {
        super();
        this.interstitial = interstitial;
        this.closeActivity = activity;
    }

    @Override
    public native void run();
}
