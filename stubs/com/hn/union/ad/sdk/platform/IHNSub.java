package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONObject;

/** Stand-in for the union SDK's interface of a platform adapter (a sub). */
public interface IHNSub {
    void attachBaseContext(Context context, JSONObject configJson, InitListener initListener);

    void onApplicationCreate();

    void onApplicationTerminate(Context applicationContext);

    void onApplicationLowMemory(Context applicationContext);

    void onApplicationConfigurationChanged(Context applicationContext, Configuration newConfig);

    void onActivityCreate(Activity act);

    void onStart(Activity act);

    void onResume(Activity act);

    void onPause(Activity act);

    void onStop(Activity act);

    void onRestart(Activity act);

    void onDestroy(Activity act);

    void onNewIntent(Activity act, Intent intent);

    void onConfigurationChanged(Activity act, Configuration newConfig);

    void onRequestPermissionsResult(Activity act, int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);

    void onNotification(int category, int type, JSONObject data);

    void setPersonalRecommend(boolean personalRecommend);

    void showExitAd(IHNExitAdListener listener);
}
