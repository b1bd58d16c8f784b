/*
 * Robolectric tests that drive AdActivity through its static ad calls, its back key and its
 * lifecycle, with the stubbed ad SDKs answering on the main looper. Results are read from messages
 * logged under the "Unity" tag, where both the ad callbacks and the stub UnityPlayer's game
 * messages land, so most checks count exact log lines. Ad answers are posted rather than delivered
 * at once, so a test must drain the main looper before it checks a ready, show or dismiss report.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    /**
     * Messages only, in logging order; the stub UnityPlayer logs each game message under this tag
     * as "UnitySendMessage Object.method(text)".
     */
    private static List<String> log() {
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Counts whole-message matches only, so a message that merely starts with the given text is
     * not counted.
     */
    private static long count(String message) {
        return log().stream().filter(message::equals).count();
    }

    /**
     * Runs the main-looper tasks that are due now, which is where the stub SDKs post their load
     * and show answers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume; the idle lets the init and
     * preload answers arrive.
     */
    private static ActivityController<AdActivity> start() {
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        idle();
        return controller;
    }

    private static ViewGroup content(AdActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startInitialisesTheSdkAndPreloadsTheFullScreenAds() {
        start();
        List<String> log = log();
        assertTrue(log.contains("GameApp attachBaseContext!!!"));
        assertTrue(log.contains("GameApp onCreate!!!"));
        // Nothing follows the colon because the HNCUnionSDK stub answers custom data with an empty
        // string.
        assertTrue(log.contains("custom data str : "));
        assertTrue(log.contains("login onSuccess "));
        assertTrue(log.contains("interstitial onAdReady"));
        assertTrue(log.contains("rewardVideo onAdReady"));
        assertTrue(log.contains("fullVideo onAdReady"));
    }

    @Test
    public void bannerShowsWhenReadyAndHides() {
        AdActivity activity = start().get();
        AdActivity.setBannerShow(true);
        idle();
        assertEquals(1, count("banner onAdReady"));
        // The banner's container is expected as the first child of the content view, with the stub
        // banner's text view inside it.
        ViewGroup banner = (ViewGroup) content(activity).getChildAt(0);
        assertTrue(banner.getChildAt(0).isShown());
        assertEquals(1, count("banner onAdShow"));

        AdActivity.setBannerShow(false);
        assertFalse(banner.getChildAt(0).isShown());
        AdActivity.loadBanner();
        assertTrue(banner.getChildAt(0).isShown());
        // Loading again must reuse the existing banner container rather than add a second one.
        assertEquals(1, content(activity).getChildCount());
    }

    @Test
    public void feedHiddenBeforeReadyStaysHidden() {
        AdActivity activity = start().get();
        AdActivity.setFeedShow(true);
        // Hidden before the load answer arrives, so once idle delivers it the feed must be ready
        // yet not shown.
        AdActivity.setFeedShow(false);
        idle();
        assertEquals(1, count("feed onAdReady"));
        assertEquals(0, count("feed onAdShow"));

        AdActivity.setFeedShow(true);
        ViewGroup feed = (ViewGroup) content(activity).getChildAt(0);
        assertTrue(feed.isShown());
        assertEquals(1, count("feed onAdShow"));
        AdActivity.setFeedShow(false);
        assertFalse(feed.isShown());
    }

    @Test
    public void loadErrorReportsItAndRetriesWithinTheLimitThenStops() {
        AdActivity activity = start().get();
        List<String> failures = new ArrayList<>();
        // A proxy listener records each onAdFailed error as text and returns null from every other
        // method, all of which are void.
        IHNAdListener listener = (IHNAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IHNAdListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAdFailed")) {
                        failures.add(args[0].toString());
                    }
                    return null;
                });
        // The test expects SPLASH_ID to give the stub's empty slot id error on each load.
        new HNAd(activity, listener, HNAdType.BANNER).loadAd(AdConstant.SPLASH_ID);
        // idleFor moves the looper clock on a minute, so retries posted with a delay also run,
        // which a plain idle would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Exactly 16 reports in the simulated minute, so retrying is expected to stop at a limit.
        assertEquals(16, failures.size());
        assertEquals("HNAdError{code=-100, message=empty slot id}", failures.get(15));
    }

    @Test
    public void interstitialShowsWhenReadyAndReloadsAfterClose() {
        start();
        AdActivity.showInterstitialAd();
        AdActivity.showInterstitialAd();
        // The second call before idle must not log the load message again.
        assertEquals(1, count("加载插屏---->"));
        idle();
        assertEquals(1, count("interstitial onAdShow"));
        assertEquals(1, count("interstitial onAdDismissed"));
        assertEquals(3, count("interstitial onAdReady"));
    }

    @Test
    public void fullVideoShowsWithoutRewardToTheGameAndIsThrottled() {
        start();
        AdActivity.showFullVideoAd();
        AdActivity.showFullVideoAd();
        idle();
        assertEquals(1, count("fullVideo onAdShow"));
        assertEquals(1, count("fullVideo onAdDismissed"));
        assertEquals(2, count("fullVideo onAdReady"));
        // Every game message goes through the stub UnityPlayer with this prefix, so none means a
        // full video sends no reward.
        assertTrue(log().stream().noneMatch(message -> message.startsWith("UnitySendMessage")));
        AdActivity.loadFullVideoAd();
        idle();
        assertEquals(3, count("fullVideo onAdReady"));
    }

    @Test
    public void rewardVideoRewardsTheGameAndIsThrottled() throws InterruptedException {
        // Only create() runs and nothing is idled, so the preloaded reward video has not answered
        // yet when the show comes.
        Robolectric.buildActivity(AdActivity.class).create();
        AdActivity.showRewardVideoAd();
        assertEquals(1, count("reward video ad is not ready"));
        idle();
        assertEquals(2, count("rewardVideo onAdReady"));
        assertEquals(0, count("rewardVideo onAdShow"));

        // Real time just over 3 s; the test expects a new show to be blocked until about that long
        // after the last try.
        Thread.sleep(3001);
        AdActivity.showRewardVideoAd();
        idle();
        assertEquals(1, count("rewardVideo onAdShow"));
        assertEquals(1, count("UnitySendMessage SDK.HandleRewardVideo(true)"));
        assertEquals(1, count("rewardVideo onAdDismissed"));
        assertEquals(3, count("rewardVideo onAdReady"));
        // Shown straight after the last show, this is expected to be throttled, so the show count
        // stays at one.
        AdActivity.showRewardVideoAd();
        idle();
        assertEquals(1, count("rewardVideo onAdShow"));
    }

    @Test
    public void callUnitySendsTheTextToTheGame() {
        start();
        AdActivity.CallUnity("hello");
        assertEquals(1, count("UnitySendMessage SDK.FromJava(hello)"));
    }

    @Test
    public void backKeyDownAsksToQuitAndCancelKeepsTheActivity() {
        AdActivity activity = start().get();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The HNCUnionSDK stub shows this dialog only after each registered sub reports its exit
        // ad finished.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleRunsThroughAndDestroyRemovesTheAdViews() {
        ActivityController<AdActivity> controller = start();
        AdActivity.setBannerShow(true);
        AdActivity.setFeedShow(true);
        idle();
        ViewGroup content = content(controller.get());
        assertEquals(2, content.getChildCount());
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape).newIntent(new Intent()).pause().saveInstanceState(new Bundle())
                .stop().restart().resume().pause().stop().destroy();
        // Destroy is expected to remove both ad views from the content view taken earlier.
        assertEquals(0, content.getChildCount());
    }
}
