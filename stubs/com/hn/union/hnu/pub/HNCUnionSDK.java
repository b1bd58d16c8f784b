package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.ad.sdk.platform.IHNSub;
import com.hn.union.ad.sdk.platform.InitListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;
import com.hn.union.miad.Entry;

import org.json.JSONObject;

import java.util.UUID;
import java.util.function.Consumer;

/**
 * Stand-in for the union SDK (ad, sign-in and quit service, host of the platform adapter): it creates the
 * one adapter this app bundles and passes the application and activity calls to each registered sub.
 */
public class HNCUnionSDK {
    private static final String TAG = "HNCUnionSDK";

    public static void attachBaseContext(Application app) {
        new Entry();
        InitListener initListener = new InitListener() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "adapter initialised");
            }

            @Override
            public void onFailure(String message) {
                Log.i(TAG, "adapter init failed: " + message);
            }
        };
        each(sub -> sub.attachBaseContext(app, new JSONObject(), initListener));
    }

    private static void each(Consumer<IHNSub> call) {
        for (IHNSub sub : Ut.getSubs()) {
            call.accept(sub);
        }
    }

    public static void onApplicationCreate(Application app) {
        each(sub -> sub.onApplicationCreate());
    }

    public static void onMainActivityCreate(Activity activity) {
        each(sub -> sub.onActivityCreate(activity));
    }

    /** No custom data is configured for this app: the answer is empty. */
    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        listener.onSuccess("");
    }

    /** Signs in a guest. */
    public static void login(Activity activity, IHNELoginResultListener listener) {
        listener.onSuccess(new UserInfo(UUID.randomUUID().toString(), "guest"));
    }

    public static void quit(Activity activity, IHNQuitResultListener listener) {
        askExitAd(activity, listener, 0);
    }

    private static void askExitAd(Activity activity, IHNQuitResultListener listener, int index) {
        if (index < Ut.getSubs().size()) {
            Ut.getSubs().get(index).showExitAd(() -> askExitAd(activity, listener, index + 1));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onQuit())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .show();
    }

    public static void onStart(Activity activity) {
        each(sub -> sub.onStart(activity));
    }

    public static void onRestart(Activity activity) {
        each(sub -> sub.onRestart(activity));
    }

    public static void onResume(Activity activity) {
        each(sub -> sub.onResume(activity));
    }

    public static void onPause(Activity activity) {
        each(sub -> sub.onPause(activity));
    }

    public static void onStop(Activity activity) {
        each(sub -> sub.onStop(activity));
    }

    public static void onDestroy(Activity activity) {
        each(sub -> sub.onDestroy(activity));
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        each(sub -> sub.onNewIntent(activity, intent));
    }

    public static void onConfigurationChanged(Activity activity, Configuration configuration) {
        each(sub -> sub.onConfigurationChanged(activity, configuration));
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        each(sub -> sub.onActivityResult(activity, requestCode, resultCode, data));
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        each(sub -> sub.onRequestPermissionsResult(activity, requestCode, permissions, grantResults));
    }
}
