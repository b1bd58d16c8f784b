/*
 * Hosts the Unity game and bridges it to the HNCUnionSDK union and ad library. onCreate stores the
 * instance in a static field, requests custom data, builds five HNAd objects (banner,
 * interstitial, reward video, full video and feed) and starts login. Game-side code calls the
 * static methods, which all reach the ads through that static instance, so they rely on onCreate
 * having run. Banner and feed keep a wanted-visibility flag that their onAdReady callbacks
 * re-apply, while interstitial and both video ads reload themselves after dismissal. Lifecycle
 * callbacks are relayed to every created ad, and most are relayed to the SDK as well.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class AdActivity extends UnityPlayerActivity {
    private static final String TAG = "Unity";

    /**
     * Single instance that every static entry point dereferences; it is set in onCreate before any
     * ad or login work starts.
     */
    public static AdActivity mGameMainActivity ;


    /**
     * Last time in milliseconds that a full or reward video show was attempted; 0 means never,
     * which lets the first call through the 3000 ms throttle.
     */
    private static long mFullVideoTime=0l;
    private static long mRewardVideoTime=0l;


    //  广告
    private HNAd bannerAd;
    private HNAd interstitialAd;
    private HNAd feedAd;
    private HNAd fullVideoAd;
    private HNAd rewardVideoAd;

    /**
     * The visibility the game last asked for. It is stored even while the ad is not ready, so that
     * onAdReady can apply it later. onAdDismissed clears it.
     */
    private boolean mFeedIsShow;
    private boolean mBannerIsShow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned before InitAd and Login, because loadRewardVideoAd and Login reach the
        // activity only through this static field.
        mGameMainActivity = this;

        // Registers the main activity with the SDK before custom data, ads and login are requested
        // from it.
        HNCUnionSDK.onMainActivityCreate(this);
        // 请求自定义数据
        requestCustomData(this, new IHNCustomListener() {
            @Override
            public void onSuccess(String customData) {
                Log.i(TAG, "custom data str : "+customData);
            }
            @Override
            public void onFail(String str) {
                Log.i(TAG, str);
            }
        });
        InitAd();
        Login();
    }

    public static void requestCustomData(Activity activity, IHNCustomListener customListener){
        HNCUnionSDK.requestCustomData(activity, customListener);
    }

    /**
     * Creates each ad only when its field is null, so a repeated call does not rebuild existing
     * ads. Interstitial, reward video and full video are loaded at once. Banner and feed are only
     * constructed here; their first request comes from setBannerShow or setFeedShow with true.
     */
    public void InitAd() {

        if (bannerAd==null) {
            bannerAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }
                @Override
                public void onAdFailed(HNAdError adError) {
                    Log.i(TAG, "banner onAdFailed: "+adError.toString());
                }
                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // Re-applies the stored wish. If the game asked for the banner before it was
                    // ready, it now becomes visible; if the game has since asked to hide it, it is
                    // hidden.
                    setBannerShow(AdActivity.this.mBannerIsShow);
                }
                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");

                }
                @Override
                public void onAdDismissed() {
                    // Clearing the flag means the next onAdReady calls setBannerShow(false), which
                    // only hides the banner, instead of taking the not-ready path that requests it
                    // again.
                    Log.i(TAG, "banner onAdDismissed");
                    // 此处为避免循环请求广告的最简处理
                    AdActivity.this.mBannerIsShow = false;
                }
                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);
        }

        if (interstitialAd==null) {
            interstitialAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                }
                @Override
                public void onAdFailed(HNAdError adError) {
                    Log.i(TAG, "interstitial onAdFailed: "+adError.toString());
                }
                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }
                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");

                }
                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    // 广告关闭后重新请求广告
                    if(interstitialAd!=null){
                        interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
                    }
                }
                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
            // Preloads so that the first showInterstitialAd call can show immediately instead of
            // only starting a load.
            interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
        }

        if (rewardVideoAd==null) {
            rewardVideoAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                }
                @Override
                public void onAdFailed(HNAdError adError) {
                    Log.i(TAG, "rewardVideo onAdFailed: "+adError.toString());
                }
                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }
                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");

                }
                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    // 广告关闭后重新请求广告
                    if(rewardVideoAd!=null){
                        rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                    }
                }
                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    // The reward reaches Unity only from this callback: the game object "SDK"
                    // receives "true" in its HandleRewardVideo method. Dismissal alone only
                    // triggers a reload.
                    UnityPlayer.UnitySendMessage("SDK", "HandleRewardVideo", "true");
                }
            }, HNAdType.REWARDVIDEO);
            // Goes through the static helper, which works here only because mGameMainActivity was
            // assigned earlier in onCreate.
            loadRewardVideoAd();
        }

        if (fullVideoAd==null) {
            fullVideoAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                }
                @Override
                public void onAdFailed(HNAdError adError) {
                    Log.i(TAG, "fullVideo onAdFailed: " + adError.toString());
                }
                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }
                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");

                }
                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    // 广告关闭后重新请求广告
                    if (fullVideoAd != null) {
                        fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
            fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        }

        if (feedAd==null) {
            feedAd = new HNAd(this, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }
                @Override
                public void onAdFailed(HNAdError adError) {
                    Log.i(TAG, "feed onAdFailed: "+adError.toString());
                }
                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // Same re-apply step as the banner: a show requested before readiness takes
                    // effect now, and a later hide request wins.
                    setFeedShow(AdActivity.this.mFeedIsShow);
                }
                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");

                }
                @Override
                public void onAdDismissed() {
                    // As with the banner, clearing the flag makes the next onAdReady hide the feed
                    // rather than request it again.
                    Log.i(TAG, "feed onAdDismissed");
                    // 此处为避免循环请求广告的最简处理
                    AdActivity.this.mFeedIsShow = false;
                }
                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }



    }

    /**
     * Sends an arbitrary string to the Unity game object "SDK" through its FromJava method.
     */
    public static void CallUnity(String messageStr) {
        UnityPlayer.UnitySendMessage("SDK", "FromJava", messageStr);
    }

    /**
     * Requests the feed ad with showAd. setFeedShow uses this on its not-ready path, and the
     * listener's onAdReady then decides visibility from mFeedIsShow.
     */
    public static void loadFeedAd(){

        Log.i(TAG, "加载feed广告---->");

        if (mGameMainActivity.feedAd!=null) {
            mGameMainActivity.feedAd.showAd(AdConstant.FEED_ID);
        }

    }


    /**
     * Stores the flag before touching the ad, so a later onAdReady sees the latest wish. Example:
     * true while not ready leads to loadFeedAd; when onAdReady fires it calls back here with true,
     * isReady now holds, and the feed becomes visible.
     */
    public static void setFeedShow(boolean isShow){

        mGameMainActivity.mFeedIsShow = isShow;
        if (mGameMainActivity.feedAd!=null) {
            Log.i(TAG, "设置feed广告Visibility："+isShow);
            if (isShow) {
                if (mGameMainActivity.feedAd.isReady()) {
                    mGameMainActivity.feedAd.setVisibility(true);
                }else{
                    loadFeedAd();
                }
            }else{
                mGameMainActivity.feedAd.setVisibility(false);
            }
        }

    }


    /**
     * Starts a load only; showing still needs a later showFullVideoAd call.
     */
    public static void loadFullVideoAd(){
        if (mGameMainActivity.fullVideoAd!=null) {
            Log.i(TAG, "加载全屏视频广告---->");
            mGameMainActivity.fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        }
    }


    /**
     * Throttles to one attempt per 3000 ms. With a previous attempt at 10000, a call at 12500
     * gives a difference of 2500, so it is ignored and the timestamp stays. A call at 13001 gives
     * 3001 > 3000 and proceeds.
     */
    public static void showFullVideoAd(){

        long temp=System.currentTimeMillis();
        boolean isShowAd=0==AdActivity.mFullVideoTime || temp-AdActivity.mFullVideoTime > 3000;
        if (isShowAd){
            // The timestamp is updated even when the ad turns out not ready, so a load-only
            // attempt also starts a new 3000 ms window.
            AdActivity.mFullVideoTime = temp;

            if (mGameMainActivity.fullVideoAd!=null) {
                if (mGameMainActivity.fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    mGameMainActivity.fullVideoAd.showAd(AdConstant.FULLVIDEO_ID);
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    // Nothing is shown on this call; the game has to call again after the load
                    // completes.
                    mGameMainActivity.fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                }
            }
        }
    }

    public static void loadRewardVideoAd(){
        if (mGameMainActivity.rewardVideoAd!=null) {
            Log.i(TAG, "加载激励视频广告---->");
            mGameMainActivity.rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
        }
    }


    /**
     * Uses the same 3000 ms throttle as showFullVideoAd, but with its own timestamp, so the two
     * video types never block each other.
     */
    public static void showRewardVideoAd(){

        long temp=System.currentTimeMillis();
        boolean isShowAd=0==AdActivity.mRewardVideoTime || temp-AdActivity.mRewardVideoTime > 3000;
        if (isShowAd){
            AdActivity.mRewardVideoTime = temp;

            if (mGameMainActivity.rewardVideoAd!=null) {
                if (mGameMainActivity.rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    mGameMainActivity.rewardVideoAd.showAd(AdConstant.REWARDVIDEO_ID);
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    mGameMainActivity.rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                }
            }
        }
    }


    /**
     * Has no throttle. When the ad is not ready, the call only starts a load and shows nothing.
     */
    public static void showInterstitialAd(){

        if (mGameMainActivity.interstitialAd!=null) {
            if (mGameMainActivity.interstitialAd.isReady()) {
                Log.i(TAG, "展示插屏---->");
                mGameMainActivity.interstitialAd.showAd(AdConstant.INTERSTITIAL_ID);
            } else {
                Log.i(TAG, "加载插屏---->");
                mGameMainActivity.interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
            }
        }
    }

    /**
     * Uses showAd, as loadFeedAd does. setBannerShow calls this when the banner is not ready, and
     * onAdReady then applies mBannerIsShow.
     */
    public static void loadBanner(){
        if (mGameMainActivity.bannerAd!=null) {
            Log.i(TAG, "展示banner---->");
            mGameMainActivity.bannerAd.showAd(AdConstant.BANNER_ID);
        }
    }
    /**
     * Same flow as setFeedShow: stores the wish first, then shows a ready banner, requests one
     * that is not ready, or hides it.
     */
    public static void setBannerShow(boolean isShow){

        mGameMainActivity.mBannerIsShow = isShow;
        if (mGameMainActivity.bannerAd!=null) {
            Log.i(TAG, "设置banner广告Visibility："+isShow);
            if (isShow) {
                if (mGameMainActivity.bannerAd.isReady()) {
                    mGameMainActivity.bannerAd.setVisibility(true);
                }else{
                    loadBanner();
                }
            }else{
                mGameMainActivity.bannerAd.setVisibility(false);
            }
        }

    }

    /**
     * Starts SDK login for the stored activity; both outcomes are written to the log.
     */
    public static void Login() {
        HNCUnionSDK.login(mGameMainActivity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
                // A successful login may still deliver null user info, so the user info is read
                // only inside this check.
                if (userInfo != null) {
                    Log.i(TAG, userInfo.toString());
                    String userId;
                    String userName;
                    if (!TextUtils.isEmpty(userInfo.getUserId())) {
                        userId = userInfo.getUserId();
                    }
                    if (!TextUtils.isEmpty(userInfo.getUserId())) {
                        userName = userInfo.getUserName();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }





    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down action of the back key is intercepted; returning true keeps it from the
        // Unity player, while the key-up and all other keys go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.i(TAG, "调用退出接口---->");
            HNCUnionSDK.quit(this, new IHNQuitResultListener() {
                @Override
                public void onQuit() {
                    // Finishes the activity, then kills the process and exits the JVM, so no part
                    // of the game keeps running after the user confirms quitting.
                    AdActivity.this.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
                    System.exit(0);
                }
                @Override
                public void onCancel() {

                }
            });
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle relay below follows the same order: super, then the SDK, then each ad
        // that InitAd has created, with the null checks skipping ads not yet built.
        HNCUnionSDK.onStart(this);
        if (bannerAd!=null) {
            bannerAd.onStart();
        }
        if (interstitialAd!=null) {
            interstitialAd.onStart();
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onStart();
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onStart();
        }
        if (feedAd!=null) {
            feedAd.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HNCUnionSDK.onRestart(this);
        if (bannerAd!=null) {
            bannerAd.onRestart();
        }
        if (interstitialAd!=null) {
            interstitialAd.onRestart();
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onRestart();
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onRestart();
        }
        if (feedAd!=null) {
            feedAd.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HNCUnionSDK.onResume(this);
        if (bannerAd!=null) {
            bannerAd.onResume();
        }
        if (interstitialAd!=null) {
            interstitialAd.onResume();
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onResume();
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onResume();
        }
        if (feedAd!=null) {
            feedAd.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HNCUnionSDK.onPause(this);
        if (bannerAd!=null) {
            bannerAd.onPause();
        }
        if (interstitialAd!=null) {
            interstitialAd.onPause();
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onPause();
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onPause();
        }
        if (feedAd!=null) {
            feedAd.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        HNCUnionSDK.onStop(this);
        if (bannerAd!=null) {
            bannerAd.onStop();
        }
        if (interstitialAd!=null) {
            interstitialAd.onStop();
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onStop();
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onStop();
        }
        if (feedAd!=null) {
            feedAd.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Here the SDK and the ads are torn down before super.onDestroy, the reverse of the order
        // used in the other relays.
        HNCUnionSDK.onDestroy(this);
        if (bannerAd!=null) {
            bannerAd.onDestroy();
        }
        if (interstitialAd!=null) {
            interstitialAd.onDestroy();
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onDestroy();
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onDestroy();
        }
        if (feedAd!=null) {
            feedAd.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HNCUnionSDK.onNewIntent(this, intent);
        if (bannerAd!=null) {
            bannerAd.onNewIntent(intent);
        }
        if (interstitialAd!=null) {
            interstitialAd.onNewIntent(intent);
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onNewIntent(intent);
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onNewIntent(intent);
        }
        if (feedAd!=null) {
            feedAd.onNewIntent(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the ads receive the saved-state bundle; the SDK is not called here.
        super.onSaveInstanceState(outState);
        if (bannerAd!=null) {
            bannerAd.onSaveInstanceState(outState);
        }
        if (interstitialAd!=null) {
            interstitialAd.onSaveInstanceState(outState);
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onSaveInstanceState(outState);
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onSaveInstanceState(outState);
        }
        if (feedAd!=null) {
            feedAd.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        HNCUnionSDK.onConfigurationChanged(this, configuration);
        if (bannerAd!=null) {
            bannerAd.onConfigurationChanged(configuration);
        }
        if (interstitialAd!=null) {
            interstitialAd.onConfigurationChanged(configuration);
        }
        if (rewardVideoAd!=null) {
            rewardVideoAd.onConfigurationChanged(configuration);
        }
        if (fullVideoAd!=null) {
            fullVideoAd.onConfigurationChanged(configuration);
        }
        if (feedAd!=null) {
            feedAd.onConfigurationChanged(configuration);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results go only to the SDK, not to the ads.
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go only to the SDK, not to the ads.
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }



}
