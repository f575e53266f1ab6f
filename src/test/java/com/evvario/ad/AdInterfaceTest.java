/*
 * Drives the game-facing ad entry points in com.evvario.ad after a real launch, and checks which
 * ads appear and in what order through the lines the SDK stub logs under tag AdManager. Remote
 * switches are set as system properties before the calls they affect. Timed ads are checked by
 * advancing the main looper's clock in fixed steps.
 */
package com.evvario.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.app.AppTestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class AdInterfaceTest extends AppTestSupport {

    private static final String BANNER = "showBanner 1000009111";

    @Test
    public void showInterstitialShowsTheAdOfEachType() {
        start();
        // Eight type strings but six expected lines: with these switch values some strings show
        // nothing, and the rest must appear in exactly this order.
        System.setProperty("AD_1", "1");
        System.setProperty("AD_3", "100");
        for (String type : new String[] {"1", "1-1", "2", "3", "4", "3-2", "9", ""}) {
            AdInterface.ShowInterstitial(type);
        }
        assertEquals(Arrays.asList("showFullVideoAd 10000012216", "showInterstitialAd 10000012222",
                "showNative 10000012217", "showNative2 10000012217", "showRewardVideoAd2 10000012224",
                "showSplash 1000006229"), logs("AdManager"));
    }

    @Test
    public void nothingShowsBeforeTheAdsStart() {
        // start() is not called, so the SDK's started flag stays false from freshProcess and
        // nothing is logged, whatever these calls try to show.
        AdInterface.ShowInterstitial("1");
        AdInterface.showBanner(0);
        AdInterface.showNative("t");
        AdInterface.showInGameIconAd();
        assertEquals(Collections.emptyList(), logs("AdManager"));
    }

    @Test
    public void switchesAtZeroShowNothing() {
        start();
        for (String name : new String[] {"AD_0", "AD_1", "AD_3", "AD_5"}) {
            // An unset switch also reads as 0, so an explicit zero is checked to disable these
            // paths the same way.
            System.setProperty(name, "0");
        }
        AdInterface.ShowInterstitial("4");
        AdInterface.ShowInterstitial("3-2");
        AdInterface.showInGameIconAd();
        assertFalse(AdInterface.isOpenOtherLevel());
        assertEquals(Collections.emptyList(), logs("AdManager"));
    }

    @Test
    public void showRewardedVideoHandsTheOutcomeToTheCallback() {
        start();
        boolean[] rewarded = new boolean[1];
        // The array lets the lambda write the result. The assertion runs straight after the call
        // with no looper idling, so the callback must fire synchronously here.
        AdInterface.ShowRewardedVideo(r -> rewarded[0] = r);
        assertTrue(rewarded[0]);
        assertEquals(Collections.singletonList("showRewardVideoAd 10000012221"), logs("AdManager"));
    }

    @Test
    public void otherLevelsOpenOnlyWithAd0AndNothingIsUnlocked() {
        // There is no start() here, so the switches are read without the SDK having been
        // initialised.
        System.setProperty("AD_0", "1");
        assertTrue(AdInterface.isOpenOtherLevel());
        assertFalse(AdInterface.isUnLockAll());
    }

    @Test
    public void showAndHideBanner() {
        start();
        AdInterface.showBanner(0);
        AdInterface.hideBanner();
        assertEquals(Arrays.asList(BANNER, "hideBanner 1000009111", "hideBanner2 1000009111"), logs("AdManager"));
    }

    @Test
    public void autoShowBannerEvery20sAndARepeatedCallRestartsTheCountdown() {
        start();
        AdInterface.autoShowBanner();
        // Timeline: the first call is at 0 s and the second at 10 s, so nothing has shown by 29 s.
        // The banner appears at 30 s, 20 s after the latest call, and again at 50 s.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        AdInterface.autoShowBanner();
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertEquals(Collections.emptyList(), logs("AdManager"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(BANNER), logs("AdManager"));
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(BANNER, BANNER), logs("AdManager"));
    }

    @Test
    public void showNativeSwapsTheBannerForTheFeedAndHideNativeSwapsBack() {
        start();
        AdInterface.showNative("t");
        AdInterface.hideNative();
        assertEquals(Arrays.asList("hideBanner 1000009111", "hideBanner2 1000009111", "showNative 10000012217",
                "hideNative 0", BANNER), logs("AdManager"));
    }

    @Test
    public void autoIconAdShowsTheIconEvery45sAndHideHidesIt() {
        start();
        System.setProperty("AD_5", "100");
        AdInterface.autoIconAd();
        // With AD_5 at 100, the icon appears first at 45 s and again at 90 s, and hideIngameIconAd
        // then logs one hide.
        ShadowLooper.idleMainLooper(44, TimeUnit.SECONDS);
        assertEquals(Collections.emptyList(), logs("AdManager"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        AdInterface.hideIngameIconAd();
        assertEquals(Arrays.asList("showIcon 1000006274", "showIcon 1000006274", "hideIcon 1000006274"),
                logs("AdManager"));
    }
}
