package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import org.json.JSONObject;

/** Stand-in for the union SDK's interface of an adapter's ad. */
public interface IHNAd {
    void load(Activity activity, ViewGroup vg, String slotId, JSONObject config, IHNAdListener listener);

    void show(Activity activity, ViewGroup vg, String slotId, JSONObject config, IHNAdListener listener);

    void setVisibility(boolean visibility);

    void entryAdScenario(String scenario);

    boolean isReady();

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStart(Activity activity);

    void onStop(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration configuration);

    void onNewIntent(Activity activity, Intent intent);

    void onSaveInstanceState(Activity activity, Bundle bundle);

    void onRestart(Activity activity);
}
