package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.miad.Banner;
import com.hn.union.miad.Interstitial;
import com.hn.union.miad.ViewAd;

import org.json.JSONObject;

/** Stand-in for the union SDK's ad slot: serves its type through the bundled adapter's ad class. */
public class HNAd {
    private final Activity activity;
    private final IHNAdListener listener;
    private final IHNAd ad;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.activity = activity;
        this.listener = listener;
        ad = type == HNAdType.BANNER ? new Banner() : type == HNAdType.FEED ? new ViewAd() : new Interstitial();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    public void loadAd(String id) {
        ad.load(activity, content(), id, new JSONObject(), listener);
    }

    public void showAd(String id) {
        ad.show(activity, content(), id, new JSONObject(), listener);
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void setVisibility(boolean visibility) {
        ad.setVisibility(visibility);
    }

    public void onStart() {
        ad.onStart(activity);
    }

    public void onRestart() {
        ad.onRestart(activity);
    }

    public void onResume() {
        ad.onResume(activity);
    }

    public void onPause() {
        ad.onPause(activity);
    }

    public void onStop() {
        ad.onStop(activity);
    }

    public void onDestroy() {
        ad.onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        ad.onNewIntent(activity, intent);
    }

    public void onSaveInstanceState(Bundle outState) {
        ad.onSaveInstanceState(activity, outState);
    }

    public void onConfigurationChanged(Configuration configuration) {
        ad.onConfigurationChanged(activity, configuration);
    }
}
