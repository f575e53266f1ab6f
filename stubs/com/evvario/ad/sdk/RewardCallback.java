/* Stand-in for the ad SDK's reward video callback. */
package com.evvario.ad.sdk;

public interface RewardCallback {
    void onReward(boolean rewarded);
}
