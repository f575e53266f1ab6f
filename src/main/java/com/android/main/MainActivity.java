/*
 * Creates the engine's player view when the activity is created, makes it the whole content view
 * and gives it focus, and publishes the newest instance in a static field so code without a
 * reference can reach it.
 */
package com.android.main;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the engine's player as the content view. mActivity lets the ad code post to the UI thread.
 */
public class MainActivity extends Activity {

    public static MainActivity mActivity;

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the player is built and overwritten by each later onCreate; nothing in this
        // class clears it, so it can still point at a finished activity.
        mActivity = this;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    /**
     * Runs r on the calling thread. Subclasses send it to the engine's GL thread instead.
     */
    public void invokeQueueGLThreadEvent(Runnable r) {
        r.run();
    }
}
