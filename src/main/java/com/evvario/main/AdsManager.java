/*
 * Turns game requests into calls on the ad SDK's AdManager and holds no state of its own. A reward
 * video's callback passes the outcome straight to AdInterface.RVfinish, on whichever thread the
 * SDK invokes it.
 */
package com.evvario.main;

import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.RewardCallback;
import com.game.ad.AdInterface;

/**
 * The ads behind com.game.ad.AdInterface. A reward video's outcome goes back through RVfinish.
 */
public class AdsManager {

    public static void showReward() {
        AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, new RewardCallback() {
            @Override
            public void onReward(boolean rewarded) {
                // The flag goes through unchanged, so a false outcome also reaches the game rather
                // than being dropped.
                AdInterface.RVfinish(rewarded);
            }
        });
    }

    /**
     * Types 1, 2 and 3 show their interstitial; any other type shows nothing.
     */
    public static void showInterstitial(int type) {
        if (type == 1) {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_1);
        } else if (type == 2) {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_2);
        } else if (type == 3) {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_3);
        }
    }
}
