/*
 * Loads a banner ad through the Xiaomi mediation MMAdBanner, holds it until the host asks to show
 * it, and then displays it in a bottom-anchored FrameLayout added to the host container. load
 * stores its arguments in inherited fields and hands Entry a LoadCallback. When that callback
 * succeeds, it starts an MMAdBanner load whose BannerLoadListener parks the first ad in pendingAd.
 * setVisibility(true) then moves it to currentAd and shows it, with ShowActionListener forwarding
 * show, click, dismiss and render failures to the IHNAdListener. Failed loads re-enter load after
 * BaseAd.RETRY_INTERVAL_MS until retryLimit consecutive retries are used; many helpers run in
 * native code.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.StringCrypt;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Banner extends BaseAd
{
    private static final int MESSAGE_WHAT = 1023;
    /**
     * Starting value of retryLimit; because the check post-increments retryCount, a run of
     * failures from zero is retried 15 times (counts 0 to 14) and the 16th failure is only
     * reported.
     */
    private static final int DEFAULT_RETRY_LIMIT = 15;
    private static long lastLoadTime;
    public static final String providerName;

    public static final String placementId;

    /**
     * These statics are shared by every Banner instance and set once in the static initializer.
     */
    private static boolean markerFileExists;
    private static List<String> loadedIds;
    private static List<String> failedIds;

    private MMAdBanner adBanner;
    /**
     * The ad most recently passed to show; together with pendingAd it decides isReady.
     */
    private MMBannerAd currentAd;
    /**
     * Loaded but not yet displayed; BannerLoadListener sets it and setVisibility(true) consumes
     * it.
     */
    private MMBannerAd pendingAd;
    /**
     * Created lazily on the first show and detached again in onDestroy.
     */
    private FrameLayout adContainer;
    private FrameLayout templateContainer;
    RelativeLayout.LayoutParams adContainerParams;
    RelativeLayout.LayoutParams templateContainerParams;
    private View adView;
    RelativeLayout.LayoutParams adViewParams;
    private int reloadCount;
    private Handler uiHandler;
    private Runnable timeoutTask;
    private boolean loaded;
    private String sourceId;
    private int adCount;
    private boolean destroyed;
    private boolean templateMode = false;
    private boolean refreshing = false;
    private boolean hidden = false;
    private boolean visible = true;
    private long refreshIntervalMs = 10000L;
    private int retryLimit = DEFAULT_RETRY_LIMIT;
    /**
     * Consecutive load failures; a successful load resets it to 0 so each new failure run gets the
     * full limit.
     */
    private int retryCount = 0;

    /**
     * Bound to the main looper, so its messages are handled on the UI thread by native code.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper())
    {
        static
        {
            ClassInitTrace.init(58);
        }

        @Override
        public native void handleMessage(Message msg);
    };

    String templateName = StringCrypt.NativeBridge.decrypt(new byte[] {    }, new byte[]{  });

    static
    {
        ClassInitTrace.init(65);
        providerName = StringCrypt.NativeBridge.decrypt(new byte[] {    }, new byte[]{ });
        placementId = StringCrypt.NativeBridge.decrypt(new byte[] {    }, new byte[]{  });
        // Reading external storage can throw; the exception is only printed, so markerFileExists
        // keeps its default false.
        try
        {
            markerFileExists = new File(Environment.getExternalStorageDirectory(),
                    StringCrypt.NativeBridge.decrypt(new byte[] {    }, new byte[]{  }))
                    .exists();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        loadedIds = new ArrayList<>();
        failedIds = new ArrayList<>();
    }


    /**
     * The arguments must be stored before the Entry call because the retry path in
     * BannerLoadListener reads them back from these fields to call load again.
     */
    @Override
    public void load(Activity activity, ViewGroup container, String sourceId, JSONObject config, IHNAdListener listener) {
        this.activity = activity;
        this.container = container;
        this.adId = sourceId;
        this.adConfig = config;
        this.listener = listener;
        // The callback is built with template set to false and captures sourceId and activity as
        // they are now.
        Entry.O000O0O00OO0O0OOO0O(activity, new LoadCallback(this, sourceId, activity, false, listener));
    }

    private native void O000O0O00OO0O0OOO0O(Activity activity, String sourceId, IHNAdListener listener);

    private native void O000O0O00OO0O0OOO0O(Activity activity, String sourceId, boolean template, IHNAdListener listener);

    private native void O000O0O00OO0O0OOO0O(String value);

    private native String O000O0O00OO0OOO0O0O();

    private native void O000O0O00OO0O0OOO0O(JSONObject config);

    private native void O000O0O00OO0O0OOO0O(boolean show);

    /**
     * Showing only moves an ad when one is pending; hiding leaves currentAd in place. For example,
     * load, then true shows the ad, then false sets GONE, and a later true without a new load only
     * makes the same container visible again.
     */
    @Override
    public void setVisibility(boolean visible) {
        if (visible && pendingAd != null) {
            if (adContainer == null) {
                adContainer = new FrameLayout(activity);
                // Placement comes from the two-argument helper below: full width, content height,
                // bottom gravity.
                container.addView(adContainer, O000O0O00OO0O0OOO0O(container, adConfig));
            }
            currentAd = pendingAd;
            // Clearing pendingAd before show keeps a repeated setVisibility(true) from showing the
            // same ad twice.
            pendingAd = null;
            currentAd.show(adContainer, new ShowActionListener(this, activity, listener));
        }
        if (adContainer != null) {
            adContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private native void O000O0O00OO0OOO0OO0();

    public native void refreshBannerTemplateAd();

    /**
     * Only detaches the container view when one was created; a Banner that never showed an ad does
     * nothing here.
     */
    @Override
    public void onDestroy(Activity activity) {
        if (adContainer != null) {
            container.removeView(adContainer);
        }
    }

    /**
     * True both while an ad waits and after it has been shown, since showing moves it into
     * currentAd.
     */
    @Override
    public boolean isReady() {
        return pendingAd != null || currentAd != null;
    }

    @Override
    public native void entryAdScenario(String scenario);

    private native void O000O0O00OO0OOOO0O0();

    private native ViewGroup O000O0O00OO0OO0OO0O();

    private native ViewGroup O000O0O00OO0OO0OOO0();

    /**
     * Ignores both arguments and always returns the same bottom-anchored, match-width, wrap-height
     * params.
     */
    protected ViewGroup.LayoutParams O000O0O00OO0O0OOO0O(ViewGroup contentView, JSONObject showConfig) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    protected native ViewGroup.LayoutParams O000O0O00OO0O0OOOO0(ViewGroup contentView, JSONObject showConfig);

    /**
     * Bridges the Entry result into the ad load; onSuccess creates a fresh MMAdBanner per call
     * regardless of the stored template flag.
     */
    static class LoadCallback implements Entry.ResultCallback
    {
        static
        {
            ClassInitTrace.init(15);
        }
        final String sourceId;
        final Activity activity;
        final boolean template;
        final IHNAdListener listener;
        final Banner banner;


        LoadCallback(Banner banner, String sourceId, Activity activity, boolean template, IHNAdListener listener)
        {
            this.banner = banner;
            this.sourceId = sourceId;
            this.activity = activity;
            this.template = template;
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            new MMAdBanner(activity, sourceId).load(new BannerLoadListener(banner));
        }


        @Override
        public void onFailure(String message) {
            // Entry failures carry no code of their own, so -1 is reported with Entry's message.
            listener.onAdFailed(new HNAdError(-1, message));
        }

        /**
         * Keeps its LoadCallback for the native load handlers below.
         */
        static class TemplateLoadListener implements MMAdBanner.BannerAdListener
        {
            static
            {
                ClassInitTrace.init(0);
            }
            final LoadCallback loadCallback;


            TemplateLoadListener(LoadCallback loadCallback)
            {
                this.loadCallback = loadCallback;
            }

            @Override
            public native void onBannerAdLoadError(MMAdError error);



            @Override
            public native void onBannerAdLoaded(List<MMBannerAd> ads);
        }
    }

    static class BannerLoadListener implements MMAdBanner.BannerAdListener
    {
        static
        {
            ClassInitTrace.init(36);
        }
        final Banner banner;


        BannerLoadListener(Banner banner)
        {
            this.banner = banner;
        }

        /**
         * Assumes a non-empty list, since an empty one would throw at get(0); extra ads beyond the
         * first are not kept.
         */
        @Override
        public void onBannerAdLoaded(List<MMBannerAd> ads) {
            banner.pendingAd = ads.get(0);
            banner.retryCount = 0;
            // Ready means loaded, not displayed; the host must still call setVisibility(true).
            banner.listener.onAdReady();
        }



        /**
         * Every failure is reported to the listener before the retry decision, so a listener sees
         * one onAdFailed per attempt, including the last.
         */
        @Override
        public void onBannerAdLoadError(MMAdError error) {
            banner.listener.onAdFailed(new HNAdError(error.errorCode, error.errorMessage));
            if (banner.retryCount++ < banner.retryLimit) {
                // The retry goes back through load and Entry, so each attempt builds a new
                // LoadCallback and MMAdBanner from the stored fields.
                Entry.mainHandler.postDelayed(() -> banner.load(banner.activity, banner.container, banner.adId, banner.adConfig, banner.listener),
                        BaseAd.RETRY_INTERVAL_MS);
            }
        }

        /**
         * Keeps a reference to its BannerLoadListener for the native action handlers.
         */
        static class BannerActionListener implements MMBannerAd.AdBannerActionListener
        {
            static
            {
                ClassInitTrace.init(24);
            }
            final BannerLoadListener bannerLoadListener;



            BannerActionListener(BannerLoadListener bannerLoadListener)
            {
                this.bannerLoadListener = bannerLoadListener;
            }

            @Override
            public native void onAdShow();


            @Override
            public native void onAdClicked();


            @Override
            public native void onAdDismissed();


            @Override
            public native void onAdRenderFail(int code, String message);
        }
    }

    /**
     * Passed to show in setVisibility and forwards each banner event to the listener captured at
     * that moment.
     */
    static class ShowActionListener implements MMBannerAd.AdBannerActionListener
    {
        static
        {
            ClassInitTrace.init(23);
        }
        final Activity activity;
        final IHNAdListener listener;
        final Banner banner;


        ShowActionListener(Banner banner, Activity activity, IHNAdListener listener)
        {
            this.banner = banner;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            listener.onAdShow();
        }


        @Override
        public void onAdClicked() {
            listener.onAdClick();
        }


        @Override
        public void onAdDismissed() {
            // The container is hidden before the listener hears of the dismissal, so the host sees
            // it already gone.
            banner.setVisibility(false);
            listener.onAdDismissed();
        }


        @Override
        public void onAdRenderFail(int code, String message) {
            // The SDK's code and message are passed through unchanged.
            listener.onAdFailed(new HNAdError(code, message));
        }
    }

    /**
     * A Runnable holding its Banner; the work of run is done natively.
     */
    static class RefreshTask implements Runnable
    {
        static
        {
            ClassInitTrace.init(62);
        }
        final Banner banner;


        RefreshTask(Banner banner)
        {
            this.banner = banner;
        }

        @Override
        public native void run();
    }

    /**
     * Like RefreshTask, it holds only the Banner and runs natively.
     */
    static class TimeoutTask implements Runnable
    {
        static
        {
            ClassInitTrace.init(37);
        }
        final Banner banner;


        TimeoutTask(Banner banner)
        {
            this.banner = banner;
        }

        @Override
        public native void run();
    }
}
