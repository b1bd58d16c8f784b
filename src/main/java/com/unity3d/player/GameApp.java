/*
 * Initializes the union SDK in two steps. attachBaseContext, which Android runs before onCreate,
 * hands the SDK the application first, and onCreate then completes the setup. Both steps log under
 * the same "Unity" tag that AdActivity uses.
 */
package com.unity3d.player;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.hn.union.hnu.pub.HNCUnionSDK;

public class GameApp extends Application {
    private static final String TAG = "Unity";
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // SDK 初始化 1 第一个执行
        HNCUnionSDK.attachBaseContext(this);
        Log.i(TAG, "GameApp attachBaseContext!!!");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SDK 初始化 2
        HNCUnionSDK.onApplicationCreate(this);
        Log.i(TAG, "GameApp onCreate!!!");
    }
}
