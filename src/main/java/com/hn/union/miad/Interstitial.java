/*
 * Full-screen interstitial adapter on the Xiaomi mediation SDK. loadInter passes a LoadCallback to
 * Entry.O000O0O00OO0O0OOO0O, and on its success a fresh SDK loader loads an ad. The load listener
 * stores that ad in interstitialAd, reports onAdReady and, when asked, shows it at once. showInter
 * hands the stored ad to the SDK and clears the field, so each loaded ad is shown once and isReady
 * turns false; when no ad is stored it loads with auto-show instead. ShowListener turns the SDK's
 * show events into host listener calls.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.jni.StringCrypt;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Interstitial extends BaseAd {
    private MMAdFullScreenInterstitial interstitialLoader;
    /**
     * The loaded ad waiting to be shown; it is null before the first load completes and again
     * right after showInter takes it.
     */
    private MMFullScreenInterstitialAd interstitialAd;
    private boolean interstitialVisible = false;
    private int maxRetries = DEFAULT_RETRY_LIMIT;
    private int loadAttempts;
    private int showCount = 0;
    private long loadStartTime;
    private boolean loading;
    private boolean succeeded;
    private Handler handler;
    /**
     * Static fields, like sAdIds below, are shared by every Interstitial instance rather than kept
     * per ad.
     */
    private static int remainingShows;
    private static long lastShowTime;
    private static List<String> sAdIds;
    private static final int RETRY_FLAGS = 0b1111111111;
    private static final long LOAD_TIMEOUT_MS = 300L;
    private static final int DEFAULT_RETRY_LIMIT = 15;
    /**
     * Each shown method takes slotId as a parameter, which shadows this field inside those
     * methods.
     */
    String slotId = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    static {
        ClassInitTrace.init(46);
        sAdIds = new ArrayList<>();
    }

    public Interstitial() {
        // Bound to the main looper, so its native handleMessage runs on the UI thread whatever
        // thread posts to it.
        handler = new Handler(Looper.getMainLooper()) {
            static {
                ClassInitTrace.init(28);
            }

            @Override
            public native void handleMessage(Message msg);
        };
    }

    @Override
    public void load(Activity activity, ViewGroup vg, String slotId, JSONObject config, IHNAdListener listener) {
        // vg and config are not used because interstitials are full-screen, and this load never
        // shows on its own.
        loadInter(activity, slotId, false, listener);
    }

    /** Loads once the mediation SDK is initialised; with show set, the loaded ad is shown at once. */
    public void loadInter(Activity activity, String slotId, boolean show, IHNAdListener listener) {
        // A new LoadCallback captures the arguments, so overlapping loads each report to their own
        // listener and slot.
        Entry.O000O0O00OO0O0OOO0O(activity, new LoadCallback(this, activity, show, listener, slotId));
    }

    public native void successionShow();

    private native void loadNextAd();

    public void showInter(Activity activity, String slotId, IHNAdListener listener) {
        if (interstitialAd == null) {
            // With no ad waiting, load with show set: the listener gets onAdReady, and the ad is
            // then shown by this same method.
            loadInter(activity, slotId, true, listener);
            return;
        }
        MMFullScreenInterstitialAd ad = interstitialAd;
        // Cleared before showAd, so a second call while this ad is on screen starts a new load
        // instead of showing the same ad again.
        interstitialAd = null;
        ad.showAd(activity, new ShowListener(this, activity, slotId, listener));
    }

    @Override
    public boolean isReady() {
        // Overrides BaseAd.isReady: readiness depends only on whether a loaded ad is stored,
        // ignoring self and the ready flag.
        return interstitialAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup vg, String slotId, JSONObject config, IHNAdListener listener) {
        // vg and config are ignored; if no ad is stored, showInter loads first and then shows.
        showInter(activity, slotId, listener);
    }

    private native void applyConfig(JSONObject config);

    /**
     * Carries one request's arguments from loadInter to the SDK load; its nested Listener receives
     * the result.
     */
    static class LoadCallback implements Entry.ResultCallback {

        final Interstitial interstitial;
        final boolean autoShow;
        final Activity activity;
        final String slotId;
        final IHNAdListener listener;

        static {
            ClassInitTrace.init(56);
        }

        LoadCallback(Interstitial interstitial, Activity activity, boolean autoShow, IHNAdListener listener, String slotId) {
            this.interstitial = interstitial;
            this.activity = activity;
            this.autoShow = autoShow;
            this.listener = listener;
            this.slotId = slotId;
        }

        @Override
        public void onFailure(String error) {
            // Failures before the SDK load get code -1, since no SDK error code exists yet; the
            // message is passed through.
            listener.onAdFailed(new HNAdError(-1, error));
        }

        @Override
        public void onSuccess() {
            // A fresh SDK loader is built for each request with the activity and slot captured in
            // loadInter, rather than one shared loader.
            new MMAdFullScreenInterstitial(activity, slotId).load(new Listener(this));
        }

        static class Listener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

            final LoadCallback loadCallback;

            static {
                ClassInitTrace.init(45);
            }

            Listener(LoadCallback loadCallback) {
                this.loadCallback = loadCallback;
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                // SDK load errors keep their own code and message.
                loadCallback.listener.onAdFailed(new HNAdError(error.errorCode, error.errorMessage));
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // Stored before onAdReady so that a listener showing from its callback finds the
                // ad; with autoShow, showInter then takes it and clears the field.
                loadCallback.interstitial.interstitialAd = ad;
                loadCallback.listener.onAdReady();
                if (loadCallback.autoShow) {
                    loadCallback.interstitial.showInter(loadCallback.activity, loadCallback.slotId, loadCallback.listener);
                }
            }
        }
    }

    /**
     * Another load listener that only records its Interstitial; its result handlers and the
     * interaction handlers nested in it are native.
     */
    static class LoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

        final Interstitial interstitial;

        static {
            ClassInitTrace.init(33);
        }

        LoadListener(Interstitial interstitial) {
            this.interstitial = interstitial;
        }

        @Override
        public native void onFullScreenInterstitialAdLoadError(MMAdError error);

        @Override
        public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        static class InteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

            final LoadListener loadListener;

            static {
                ClassInitTrace.init(66);
            }

            InteractionListener(LoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public native void onAdClicked(MMFullScreenInterstitialAd adData);

            @Override
            public native void onAdClosed(MMFullScreenInterstitialAd adData);

            @Override
            public native void onAdRenderFail(MMFullScreenInterstitialAd adData, int code, String message);

            @Override
            public native void onAdShown(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
        }
    }

    /**
     * Same shape as LoadListener, with its own native result and interaction handlers.
     */
    static class LoaderListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

        final Interstitial interstitial;

        static {
            ClassInitTrace.init(12);
        }

        LoaderListener(Interstitial interstitial) {
            this.interstitial = interstitial;
        }

        @Override
        public native void onFullScreenInterstitialAdLoadError(MMAdError error);

        @Override
        public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        static class InteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

            final LoaderListener loaderListener;

            static {
                ClassInitTrace.init(57);
            }

            InteractionListener(LoaderListener loaderListener) {
                this.loaderListener = loaderListener;
            }

            @Override
            public native void onAdClicked(MMFullScreenInterstitialAd adData);

            @Override
            public native void onAdClosed(MMFullScreenInterstitialAd adData);

            @Override
            public native void onAdRenderFail(MMFullScreenInterstitialAd adData, int code, String message);

            @Override
            public native void onAdShown(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
        }
    }

    /**
     * Maps one shown ad's SDK events onto the host listener: a click, a close as dismissal, a
     * render failure with the SDK code, a shown ad, and video completion as a reward.
     */
    static class ShowListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

        final Interstitial interstitial;
        final Activity activity;
        final String slotId;
        final IHNAdListener listener;

        static {
            ClassInitTrace.init(2);
        }

        ShowListener(Interstitial interstitial, Activity activity, String slotId, IHNAdListener listener) {
            this.interstitial = interstitial;
            this.activity = activity;
            this.slotId = slotId;
            this.listener = listener;
        }

        @Override
        public void onAdClicked(MMFullScreenInterstitialAd adData) {
            listener.onAdClick();
        }

        @Override
        public void onAdClosed(MMFullScreenInterstitialAd adData) {
            listener.onAdDismissed();
        }

        @Override
        public void onAdRenderFail(MMFullScreenInterstitialAd adData, int code, String message) {
            listener.onAdFailed(new HNAdError(code, message));
        }

        @Override
        public void onAdShown(MMFullScreenInterstitialAd ad) {
            listener.onAdShow();
        }

        @Override
        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
            listener.onAdReward();
        }

        /**
         * A skipped video reports nothing, so the host gets no reward callback for it.
         */
        @Override
        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
        }
    }

    /**
     * Runnable that pairs an Interstitial with an activity; what run does is native.
     */
    static class ShowTask implements Runnable {

        final Interstitial interstitial;
        final Activity closeActivity;

        static {
            ClassInitTrace.init(43);
        }

        ShowTask(Interstitial interstitial, Activity activity) {
            this.interstitial = interstitial;
            this.closeActivity = activity;
        }

        @Override
        public native void run();
    }
}
