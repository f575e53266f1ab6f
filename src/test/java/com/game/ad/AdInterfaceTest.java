/*
 * Checks the com.game.ad entry points the game calls: where the reward video is shown, how its
 * outcome travels back to the engine as an AdFinish message, and which interstitial types show
 * anything.
 */
package com.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.app.AppTestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

public class AdInterfaceTest extends AppTestSupport {

    @Test
    public void showRewardedVideoShowsOnUiThreadAndOutcomeReachesTheGame() throws Exception {
        start();
        boolean[] returned = new boolean[1];
        // Called from a non-main thread, it returns at once. The ad is logged only after the main
        // looper runs, so the show is posted to the UI thread.
        Thread caller = new Thread(() -> returned[0] = AdInterface.showRewardedVideo());
        caller.start();
        caller.join();
        assertTrue(returned[0]);
        assertFalse(logs("AdManager").contains("showRewardVideoAd 10000012221"));

        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("showRewardVideoAd 10000012221"), logs("AdManager"));
        // The AdFinish message is logged from another thread, so it is awaited rather than read at
        // once.
        awaitLog("Unity", "UnitySendMessage AdInterface.AdFinish(true)");
    }

    @Test
    public void rvFinishFalseReachesTheGameAsFalse() throws Exception {
        start();
        AdInterface.RVfinish(false);
        awaitLog("Unity", "UnitySendMessage AdInterface.AdFinish(false)");
        assertFalse(logs("Unity").contains("UnitySendMessage AdInterface.AdFinish(true)"));
    }

    @Test
    public void showInterstitialShowsTypes1To3Only() {
        start();
        for (int type : new int[] {1, 2, 3, 7, 0}) {
            // Five types give three expected lines: 7 and 0 show nothing.
            AdInterface.showInterstitial(type);
        }
        assertEquals(Arrays.asList("showInterstitialAd 10000012222", "showInterstitialAd 10000012222",
                "showInterstitialAd 10000012222"), logs("AdManager"));
    }
}
