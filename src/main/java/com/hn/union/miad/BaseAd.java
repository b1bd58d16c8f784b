/*
 * Base adapter for one ad type: it holds the listener, configuration, activity and container view
 * that subclasses fill in. Calls may go to a delegate held in self, which starts as the object
 * itself; isReady consults that delegate once a subclass replaces it. show makes a ready ad
 * visible and otherwise starts a load. onDestroy detaches the container, and the other lifecycle
 * hooks do nothing.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.jni.StringCrypt;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BaseAd implements IHNAd {
    /**
     * Delegate for forwarded calls; the constructor sets it to this, and a subclass may replace it
     * with another ad object, as ViewAd does.
     */
    protected IHNAd self;
    private String adTag;
    protected String fallbackAdId;
    protected volatile boolean loaded;
    /**
     * Volatile, so a write made on one thread is seen by readers on other threads without locking.
     */
    protected volatile boolean ready;
    protected IHNAdListener listener;
    protected JSONObject adConfig;
    protected Activity activity;
    protected String adId;
    protected String placementId;
    public ViewGroup container;
    /**
     * Static, so one map is shared by all instances of every subclass; the static block below
     * creates it.
     */
    protected static ConcurrentHashMap<String, Long> lastRequestTimes;
    protected static final String KEY_SLOT;
    protected static final String KEY_PLATFORM;
    protected static final long RETRY_INTERVAL_MS = 1000L;

    public BaseAd() {
        adTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        self = this;
        fallbackAdId = "";
    }

    @Override
    public native void load(Activity activity, ViewGroup vg, String slotId, JSONObject config, IHNAdListener listener);

    @Override
    public void show(Activity activity, ViewGroup vg, String slotId, JSONObject config, IHNAdListener listener) {
        // A ready ad is only made visible; otherwise a load starts with the same arguments and
        // nothing is shown yet.
        if (isReady()) {
            setVisibility(true);
        } else {
            load(activity, vg, slotId, config, listener);
        }
    }

    @Override
    public native void setVisibility(boolean visibility);

    @Override
    public native void entryAdScenario(String scenario);

    @Override
    public boolean isReady() {
        // Once self has been replaced, readiness comes from the delegate; otherwise the ready flag
        // decides.
        return self != this ? self.isReady() : ready;
    }

    @Override
    public void onDestroy(Activity activity) {
        destroyAd();
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    protected native boolean isAdAvailable();

    /** Removes the ad's own view from its parent. */
    protected void destroyAd() {
        // Both checks are needed: nothing happens before a container exists or after it has
        // already been detached.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    protected native boolean isAdExpired();

    static {
        ClassInitTrace.init(3);
        lastRequestTimes = new ConcurrentHashMap<>();
        KEY_SLOT = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        KEY_PLATFORM = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }
}
