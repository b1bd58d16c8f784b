/*
 * Connects the host ad framework to the mediation SDK. The constructor fills the inherited name,
 * version and permission fields and registers the instance through Ut.addSub. attachBaseContext
 * runs a one-time initialisation gate and reports its outcome to the host's InitListener. The gate
 * keeps its state in statics shared by every instance: an initialized flag and a queue of waiting
 * callbacks, so requests made while one attempt is pending do not start another. Application
 * events, notifications and the personal-recommend setting go to native methods, while the
 * activity lifecycle hooks do nothing, and ad objects sit in static maps per ad format.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.ad.sdk.platform.IHNSub;
import com.hn.union.ad.sdk.platform.InitListener;
import com.oct.ytr.xs.cl.jni.StringCrypt;
import com.oct.ytr.xs.cl.security.SecurityConfig;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Mi广告入口代理类
 */
public class Entry extends BaseEntry implements IHNSub {

    // 先让native层完成本类的初始化，再初始化其余静态字段
    static {
        ClassInitTrace.onClassInit(63);
    }

    private static final String configKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String configValue = StringCrypt.decode(new byte[]{}, new byte[]{});
    public static boolean bannerEnabled = true;
    private static boolean interstitialEnabled = true;
    public static boolean personalRecommend = false;
    private static boolean splashEnabled = false;
    private static boolean rewardEnabled = false;
    public static boolean exitAdEnabled = false;
    private static WebView webView;
    private static boolean initialized;
    private static final int flagMask = 1023;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends the
     * message.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        static {
            ClassInitTrace.onClassInit(14);
        }

        @Override
        public native void handleMessage(Message msg);
    };
    private static String trackingId;

    /**
     * Registration with Ut comes last, so the name, version and permission fields are already set
     * when the instance is handed over.
     */
    public Entry() {
        sdkNm = StringCrypt.decode(new byte[]{}, new byte[]{});
        sdkVer = StringCrypt.decode(new byte[]{}, new byte[]{});
        sdkPermission = SecurityConfig.entries;
        Ut.addSub(this);
    }

    /**
     * Static, so every Entry instance sees the same string-keyed ad objects for each format.
     */
    private static Map<String, IHNAd> bannerAds = new HashMap<>();
    private static Map<String, IHNAd> interstitialAds = new HashMap<>();
    private static Map<String, IHNAd> rewardAds = new HashMap<>();
    private static Map<String, IHNAd> splashAds = new HashMap<>();
    private static Map<String, IHNAd> nativeAds = new HashMap<>();

    private native void O000O0O00OO0O0OOO0O(Activity act);

    private native void O000O0O00OO0O0OOO0O(Activity act, IHNCustomListener listener);

    private native void O000O0O00OO0O0OOO0O(Context context);

    /** Runs the callback once the mediation SDK is initialised; the first call starts the initialisation. */
    static void O000O0O00OO0O0OOO0O(Context context, ResultCallback callback) {
        // Already initialised: the callback runs synchronously on the caller's thread and the SDK
        // is not initialised again.
        if (initialized) {
            callback.onSuccess();
            return;
        }
        // The queue doubles as the in-progress marker, and only the request that makes its size 1
        // calls MMAdSdk.init; e.g. three calls before init finishes give sizes 1, 2 and 3, just
        // the first starts it, and all three are later answered in arrival order.
        pendingCallbacks.add(callback);
        if (pendingCallbacks.size() > 1) {
            return;
        }
        MMAdSdk.init(context, new InitConfigListener(new ResultCallback() {
            @Override
            public void onSuccess() {
                // Set before draining, so a callback that asks again takes the fast path instead
                // of re-queuing behind an attempt that has already finished.
                initialized = true;
                // Copy then clear before calling out, so a callback that re-enters cannot change
                // the list being iterated.
                ArrayList<ResultCallback> callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                for (ResultCallback cb : callbacks) {
                    cb.onSuccess();
                }
            }

            @Override
            public void onFailure(String message) {
                // After a failure initialized stays false and the queue is empty, so the next call
                // starts a fresh attempt.
                ArrayList<ResultCallback> callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                for (ResultCallback cb : callbacks) {
                    cb.onFailure(message);
                }
            }
        }));
    }

    private native void O000O0O00OO0O0OOO0O(String tid);

    private static native boolean O000O0O00OO0O0OOOO0(Context context);

    private static native boolean O000O0O00OO0O0OOOO0(String s);

    interface ResultCallback {
        void onSuccess();

        void onFailure(String message);
    }

    /**
     * Requests waiting on the current init attempt; empty whenever no attempt is running.
     */
    private static ArrayList<ResultCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Package-visible handler for posting work onto the UI thread.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    private native void O000O0O00OO0OO0O0OO();

    @Override
    public void attachBaseContext(Context context, JSONObject configJson, InitListener initListener) {
        O000O0O00OO0O0OOO0O(context, new ResultCallback() {
            @Override
            public void onSuccess() {
                initListener.onSuccess();
            }

            @Override
            public void onFailure(String message) {
                initListener.onFailure(message);
            }
        });
    }

    @Override
    public void onApplicationCreate() {
    }

    @Override
    public native void onApplicationTerminate(Context applicationContext);

    @Override
    public native void onApplicationLowMemory(Context applicationContext);

    @Override
    public native void onApplicationConfigurationChanged(Context applicationContext, Configuration newConfig);

    /**
     * The activity lifecycle hooks from here through onActivityResult do nothing in this adapter.
     */
    @Override
    public void onActivityCreate(Activity act) {
    }

    @Override
    public void onStart(Activity act) {
    }

    @Override
    public void onResume(Activity act) {
    }

    @Override
    public void onPause(Activity act) {
    }

    @Override
    public void onStop(Activity act) {
    }

    @Override
    public void onRestart(Activity act) {
    }

    @Override
    public void onDestroy(Activity act) {
    }

    @Override
    public void onNewIntent(Activity act, Intent intent) {
    }

    @Override
    public void onConfigurationChanged(Activity act, Configuration newConfig) {
    }

    @Override
    public void onRequestPermissionsResult(Activity act, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public native void onNotification(int category, int type, JSONObject data);

    @Override
    public native void setPersonalRecommend(boolean b);

    /**
     * Reports finish at once without showing anything, whatever exitAdEnabled holds.
     */
    @Override
    public void showExitAd(IHNExitAdListener listener) {
        listener.onFinish();
    }
}
