/*
 * Checks what a launch of GameActivity leaves behind: both static activity fields, a started ad
 * SDK and a splash layout over the player. It also checks delayed splash removal, key forwarding
 * and GL-thread dispatch.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.main.MainActivity;
import com.evvario.ad.sdk.AdManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GameActivityTest extends AppTestSupport {

    @Test
    public void startLaysSplashOverPlayerAndStartsAds() {
        // Before start(), the started flag cleared in freshProcess reads false.
        assertFalse(AdManager.isShowAd());

        GameActivity activity = start();

        assertSame(activity, GameActivity.mActivity);
        assertSame(activity, MainActivity.mActivity);
        assertTrue(AdManager.isShowAd());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player is child 0 and the splash RelativeLayout is child 1, drawn above it.
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(1) instanceof RelativeLayout);
    }

    @Test
    public void hideUnitySplashRemovesItAfter500msAndTwiceIsHarmless() {
        ViewGroup content = start().findViewById(android.R.id.content);

        GameActivity.hideUnitySplash();
        // Removal is delayed on the main looper, so there are still two children at 499 ms and one
        // at 500 ms. The second call neither throws nor removes the player.
        GameActivity.hideUnitySplash();
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertEquals(2, content.getChildCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void isHuaWeiIsFalseBeforeStartAndForThisPackage() {
        assertFalse(GameActivity.isHuaWei());
        start();
        assertFalse(GameActivity.isHuaWei());
    }

    @Test
    public void keysGoToThePlayer() {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown returns what the player's injectEvent returns, which the stub makes true, and
        // the event is logged exactly once.
        assertTrue(start().onKeyDown(KeyEvent.KEYCODE_BACK, event));
        assertEquals(Collections.singletonList("injectEvent " + event), logs("Unity"));
    }

    @Test
    public void invokeQueueGLThreadEventRunsOnThePlayersGLThread() throws InterruptedException {
        Thread[] ran = new Thread[1];
        CountDownLatch done = new CountDownLatch(1);
        start().invokeQueueGLThreadEvent(() -> {
            ran[0] = Thread.currentThread();
            done.countDown();
        });
        // The runnable runs on another thread, so the test waits on the latch rather than idling
        // the looper. The thread name comes from the stub's thread factory.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("UnityGLThread", ran[0].getName());
    }
}
