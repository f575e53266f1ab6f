/*
 * Gates and dispatches the game's ad requests to AdManager. Show methods return early when
 * AdManager.isShowAd() is false or the private noAds flag is set; some paths also roll a
 * percentage against a remote switch read through CustomEvents.getEventSwitch. Two
 * self-rescheduling runnables on one shared static Handler repeat the banner every 20 seconds and
 * the icon ad every 45 seconds, once autoShowBanner or autoIconAd has been called. Banner and
 * native ads take turns: showNative(String) hides the banner first, and hideNative shows it again.
 * The scheduling and rewarded paths use MainActivity.mActivity without a null check, so that
 * activity must be set before they are called.
 */
package com.evvario.ad;

import android.os.Handler;
import android.util.Log;

import com.android.main.MainActivity;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;

public class AdInterface {
    public static final String TAG = "xNative_CustomEvents";

    public static boolean isUnLockAll() {
        return unLockAll;
    }

    /**
     * Any positive AD_0 switch counts as enabled; zero or a negative value returns false.
     */
    public static boolean isOpenOtherLevel() {
        int AD_0 = CustomEvents.getEventSwitch("AD_0");
        if (AD_0 > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches on the type string: "1" shows the full-screen video, "1-1" interstitial slot 1,
     * "2" and "3" the two native feeds, "4" the second reward video gated by AD_1, and "3-2" a
     * chance-based splash; any other string only logs.
     */
    public static void ShowInterstitial(String type) {
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) {
            return;
        }
        Log.i(TAG, "ShowInterstitial type: " + type);
        if ("1".equals(type)) {
            AdManager.showFullVideoAd();
        } else if ("1-1".equals(type)) { //插屏1
            Log.i(TAG, "--CustomEvents AD_1 >> 插屏1广告展示概率");
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_1);
        } else if ("2".equals(type)) { //信息流1
            showNative();
        }else if ("3".equals(type)) { //信息流2
            showNative2();
        } else if ("4".equals(type)) {
            // Only an AD_1 value of exactly 0 blocks this path. Any nonzero value lets the reward
            // video through, and it is shown with no callback.
            if (CustomEvents.getEventSwitch("AD_1") == 0){
                Log.i(TAG, "--CustomEvents AD_0 >> 不满足展示激励视频。。。。");
                return;
            }
            AdManager.showRewardVideoAd2(AdConstant.AD_REWARDVIDEO_2,null);
        }else if ("3-2".equals(type)) {
            // random lies in [0, 100), so AD_3 works as a percentage. With AD_3 = 30, a roll of
            // 25.4 shows the splash and a roll of 72.1 does not; an AD_3 of 100 or more always
            // passes.
            double random = Math.random()*100;
            Log.i(TAG, "--CustomEvents AD_3 >> 挂起游戏返回到游戏后展示开屏广告的概率");
            int AD_3 = CustomEvents.getEventSwitch("AD_3");
            Log.i(TAG, "--CustomEvents AD_3: "+AD_3+" AD_5值为0时，不展示开屏");
            if (AD_3 == 0) {
                return;
            }
            Log.i(TAG, "--CustomEvents AD_3: "+AD_3+" 随机值："+random);
            if (random > AD_3) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_3, 不展示开屏");
                return;
            }
            Log.i(TAG, "--CustomEvents 随机值 <= AD_3,展示开屏");
            // The splash is shown on the UI thread, and it is skipped while no activity is
            // registered.
            if (MainActivity.mActivity != null) {
                MainActivity.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.showSplash();
                    }
                });
            }
        }
    }

    static interface RewardCallBack {
    }

    private static boolean noAds = false;


    private static boolean unLockAll = false;


    private static Object lock = new Object();
    public static boolean isSuccess = false;

    /**
     * When noAds is set, this reports true without showing anything. Otherwise it runs the video
     * request on the UI thread, at once if already on it, and returns the current isSuccess;
     * rewardCallback is handed straight to AdManager.
     */
    public static boolean ShowRewardedVideo(RewardCallback rewardCallback) {
        if (noAds) {
            return true;
        }
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1,rewardCallback);
            }
        });
        return isSuccess;
    }

    /**
     * Shared by the banner loop and the icon loop.
     */
    private static Handler mHandler = new Handler();

    private static int showInter2Timer = 0;

    /**
     * Shows the banner and then re-arms itself through autoShowBanner, so once started the cycle
     * repeats every 20 seconds.
     */
    private static Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            showBanner(0);
            autoShowBanner();
        }
    };

    public static void autoShowBanner() {//show banner every 20 seconds
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing the runnable first means that calling autoShowBanner twice still leaves
                // a single pending post, not two loops.
                mHandler.removeCallbacks(bannerRunnable);
                mHandler.postDelayed(bannerRunnable, 20 * 1000);
            }
        });
    }

    private static int bannerType = 0;

    public static void showBanner(int type) {
        // The type is recorded before the gates, so it updates even when no banner is shown;
        // hideNative passes 1 and the banner loop passes 0.
        bannerType = type;
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) {
            return;
        }
        AdManager.showBanner();
    }

    public static void hideBanner() {
        Log.i(TAG, "hideBanner");
        if (noAds) {
            return;
        }
        AdManager.hideBanner();
        AdManager.hideBanner2();
    }

    public static void showNative(String t) {
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) {
            return;
        }
        Log.i(TAG, "showNative " + t);
        // The banner is hidden before the native ad appears; hideNative reverses this by showing
        // the banner again.
        hideBanner();
        showNative();
    }

    private static Runnable iconRunnable = new Runnable() {
        @Override
        public void run() {
            showInGameIconAd();
            autoIconAd();
        }
    };

    /**
     * This method has no gates of its own, because its callers, ShowInterstitial and
     * showNative(String), have already checked isShowAd and noAds.
     */
    private static void showNative() {
        Log.i(TAG, "--CustomEvents AD_ 5>> 信息流1广告展示概率");
            AdManager.showNative(null);
    }

    private static void showNative2() {
        Log.i(TAG, "--CustomEvents AD_8 >> 信息流2广告展示概率");
            // Both callback methods are empty, so success or failure of the second feed has no
            // effect here.
            AdManager.showNative2(new AdCallBack() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void showAdFail() {

                }
            });
    }

    public static void hideNative() {
        if (noAds) {
            return;
        }
        AdManager.hideNative(0);
        showBanner(1);
    }

    public static void autoIconAd() {//show icon ad every 45 seconds
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same single-pending-post rule as the banner loop, but with a 45-second delay.
                mHandler.removeCallbacks(iconRunnable);
                mHandler.postDelayed(iconRunnable, 45 * 1000);
            }
        });
    }

    public static void showInGameIconAd() {
        if (!AdManager.isShowAd()) {
            return;
        }
        // Same percentage roll as the "3-2" splash path but keyed on AD_5. With AD_5 = 40, a roll
        // of 12.7 shows the icon and a roll of 55.0 does not; noAds is only checked after the
        // roll.
        double rand = Math.random()*100;
        Log.i(TAG, "--CustomEvents AD_5 >> 信息流icon展示概率");
        int AD_5 = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: "+AD_5+" AD_5值为0时，不展信息流2");
        if (AD_5 == 0) {
            return;
        }
        Log.i(TAG, "--CustomEvents AD_5: "+AD_5+" 随机值："+rand);
        if (rand > AD_5) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流2");
        if (noAds) {
            return;
        }
        Log.i(TAG, "showInGameIconAd");
        AdManager.showIcon();
    }

    public static void hideIngameIconAd() {
        if (noAds) {
            return;
        }
        Log.i(TAG, "hideIngameIconAd");
        AdManager.hideIcon();
    }

    public static boolean isSlashInit = false;

}
