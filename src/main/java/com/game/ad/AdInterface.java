/*
 * Bridges the game's ad calls to AdsManager and relays the reward result back to native code. Show
 * requests are posted to the UI thread of GameActivity.mActivity, which must be set first.
 * RVfinish passes the outcome to the native AdFinish on Unity's GL thread through
 * invokeQueueGLThreadEvent.
 */
package com.game.ad;

import android.util.Log;

import com.game.app.GameActivity;
import com.evvario.main.AdsManager;

public class AdInterface {

    private static final String TAG = "xNative";

    /**
     * Returning true means only that the request was posted, not that a reward was earned.
     */
    public static boolean showRewardedVideo() {
        Log.i(TAG, "ShowRewardedVideo ");
        isSuccess = false;
        GameActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdsManager.showReward();
            }
        });
        return true;
    }

    public static void showInterstitial(final int type) {
        Log.i(TAG, "-----showInterstitial " + type);
        GameActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdsManager.showInterstitial(type);
            }
        });

    }

    private static Object lock = new Object();
    private static boolean isSuccess = false;

    public static void RVfinish(final boolean finish) {
        // The native code is called on the GL thread rather than on the caller's thread; if the
        // reflective queueing fails, the result is only printed and then dropped.
        GameActivity.mActivity.invokeQueueGLThreadEvent(new Runnable() {
            @Override
            public void run() {
                AdFinish(finish);
            }
        });
    }

    private static native void AdFinish(boolean finish);
}
