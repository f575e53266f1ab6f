/*
 * Stand-in for the Unity engine's player, which is not here: an empty view that logs what reaches
 * the engine under tag "Unity", and a thread of its own for the engine's GL thread.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "Unity";

    private final ExecutorService glThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "UnityGLThread");
            thread.setDaemon(true);
            return thread;
        }
    });

    public UnityPlayer(Context context) {
        super(context);
    }

    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }

    void queueGLThreadEvent(Runnable r) {
        glThread.execute(r);
    }

    /**
     * Real Unity delivers this message to the named method of the named GameObject; this stub only
     * logs it.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + methodName + "(" + message + ")");
    }
}
