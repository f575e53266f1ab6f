/*
 * Base for the Robolectric tests. It resets the static state that would otherwise leak from one
 * test to the next, launches the app through its launcher intent, and reads back through ShadowLog
 * what the stubs log.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.android.main.MainActivity;
import com.evvario.ad.sdk.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Each test begins as a fresh process would: no activity, the ad SDK not started, no switches. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @Before
    public void freshProcess() throws Exception {
        // Statics outlive a test, so a stale activity left here would let code act as if the app
        // were running.
        GameActivity.mActivity = null;
        MainActivity.mActivity = null;
        // The stub AdManager has no reset method, so its private started flag is cleared by
        // reflection; the field name must match the stub's.
        Field started = AdManager.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setBoolean(null, false);
    }

    @After
    public void clearSwitches() {
        // System properties are JVM-wide and serve as the switches, so any left set would change
        // later tests.
        for (String name : new String[] {"AD_0", "AD_1", "AD_3", "AD_5"}) {
            System.clearProperty(name);
        }
    }

    /** Launches the app's launcher activity as a phone would, then clears the start's log. */
    protected static GameActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher activity is not GameActivity.
        assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, launch).setup().get();
        // Drops the log of init and the launch, so tests assert only on what they themselves
        // trigger.
        ShadowLog.clear();
        return activity;
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Waits, within a bound, for a message that another thread logs. */
    protected static void awaitLog(String tag, String message) throws InterruptedException {
        // Polls every 10 ms for up to 5000 ms and fails with the tag and message if the deadline
        // passes first.
        long end = System.currentTimeMillis() + 5000;
        while (!logs(tag).contains(message)) {
            assertTrue(tag + " never logged " + message, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
