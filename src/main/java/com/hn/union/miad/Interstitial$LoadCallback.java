package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Interstitial$LoadCallback implements Entry.ResultCallback {

    final Interstitial interstitial;
    final boolean autoShow;
    final Activity activity;
    final String slotId;
    final IHNAdListener listener;

    static {
        ClassInitTrace.init(56);
    }

    Interstitial$LoadCallback(Interstitial interstitial, Activity activity, boolean autoShow, IHNAdListener listener, String slotId) {
        super();
        this.interstitial = interstitial;
        this.activity = activity;
        this.autoShow = autoShow;
        this.listener = listener;
        this.slotId = slotId;
    }

    @Override
    public void onFailure(String error) {
        listener.onAdFailed(new HNAdError(-1, error));
    }

    @Override
    public void onSuccess() {
        new MMAdFullScreenInterstitial(activity, slotId).load(new Interstitial$LoadCallback$Listener(this));
    }
}
