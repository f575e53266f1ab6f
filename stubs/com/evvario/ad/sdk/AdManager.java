/*
 * Stand-in for the ad SDK, with no ad network behind it: each show or hide logs its method and
 * unit id under tag "AdManager". Nothing is shown before init. A reward video plays to its end.
 */
package com.evvario.ad.sdk;

import android.app.Application;
import android.util.Log;

public class AdManager {

    private static final String TAG = "AdManager";

    private static boolean started = false;

    public static void init(Application application) {
        Log.i(TAG, "init " + application.getPackageName());
        started = true;
    }

    public static boolean isShowAd() {
        return started;
    }

    private static boolean show(String method, String id) {
        if (!started) {
            return false;
        }
        Log.i(TAG, method + " " + id);
        return true;
    }

    private static void reward(boolean shown, RewardCallback callback) {
        if (callback != null) {
            callback.onReward(shown);
        }
    }

    private static void feed(boolean shown, AdCallBack callback) {
        if (callback == null) {
            return;
        }
        if (shown) {
            callback.onSuccess();
        } else {
            callback.showAdFail();
        }
    }

    public static void showInterstitialAd(String id) {
        show("showInterstitialAd", id);
    }

    public static void showRewardVideoAd(String id, RewardCallback callback) {
        reward(show("showRewardVideoAd", id), callback);
    }

    public static void showRewardVideoAd2(String id, RewardCallback callback) {
        reward(show("showRewardVideoAd2", id), callback);
    }

    public static void showFullVideoAd() {
        show("showFullVideoAd", AdConstant.AD_FULLVIDEO_ID);
    }

    public static void showSplash() {
        show("showSplash", AdConstant.AD_SPLASH_ID);
    }

    public static void showBanner() {
        show("showBanner", AdConstant.AD_BANNER_ID_1);
    }

    public static void hideBanner() {
        show("hideBanner", AdConstant.AD_BANNER_ID_1);
    }

    public static void hideBanner2() {
        show("hideBanner2", AdConstant.AD_BANNER_ID_2);
    }

    public static void showNative(AdCallBack callback) {
        feed(show("showNative", AdConstant.AD_FEED_ID_1), callback);
    }

    public static void showNative2(AdCallBack callback) {
        feed(show("showNative2", AdConstant.AD_FEED_ID_2), callback);
    }

    public static void hideNative(int index) {
        show("hideNative", String.valueOf(index));
    }

    public static void showIcon() {
        show("showIcon", AdConstant.AD_ICON_FEED_ID);
    }

    public static void hideIcon() {
        show("hideIcon", AdConstant.AD_ICON_FEED_ID);
    }
}
