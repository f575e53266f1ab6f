/*
 * Unity host activity that adds a startup overlay and a native hook. onCreate stores itself in the
 * static mActivity, lays a full-screen splash layout over the content, and hands the Application
 * to the native adNative method from native-lib. Other code uses mActivity to reach the UI thread
 * and calls hideUnitySplash to remove the overlay after a short delay. invokeQueueGLThreadEvent
 * runs work on Unity's GL thread through reflection.
 */
package com.game.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.main.MainActivity;
import com.qq.e.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GameActivity extends MainActivity {

    public static GameActivity mActivity;

    private static RelativeLayout mSplashContainer;

    /**
     * The overlay is added on top of the existing content at match-parent size, so it covers the
     * Unity view until hideUnitySplash removes it.
     */
    private static void showUnitySplash(Activity activity) {
        mSplashContainer =  (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_unity_splash, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        activity.addContentView(mSplashContainer, params);
    }

    /**
     * This needs mActivity, so onCreate must have run first. Removal waits 500 ms on a Handler
     * created on the UI thread, and the null check and reset make repeated calls harmless.
     */
    public static void hideUnitySplash() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSplashContainer != null) {
                            ViewGroup viewGroup = (ViewGroup) mSplashContainer.getParent();
                            viewGroup.removeView(mSplashContainer);
                            mSplashContainer = null;
                        }
                    }
                },500);
            }
        });
    }

    /**
     * True only when an activity is registered and its package name contains the substring tested;
     * it is false before onCreate.
     */
    public static boolean isHuaWei() {
        if (mActivity != null && mActivity.getPackageName().contains("huawei")) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires requestWindowFeature before any content is added, so it comes before
        // super.onCreate and the overlay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Set before the overlay and the native call so that static helpers relying on mActivity
        // find it.
        mActivity = this;
        showUnitySplash(this);
        // This relies on native-lib, which the static initializer loaded.
        adNative(this.getApplication());
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void invokeQueueGLThreadEvent(Runnable r) {
        try {
            // queueGLThreadEvent is not accessible directly, so it is called through reflection
            Method queueEventMethod = mUnityPlayer.getClass().getDeclaredMethod("queueGLThreadEvent", Runnable.class);
            queueEventMethod.setAccessible(true);
            queueEventMethod.invoke(mUnityPlayer, r);
        } catch (NoSuchMethodException e) {
            System.err.println("Method not found: " + e.getMessage());
        } catch (IllegalAccessException e) {
            System.err.println("Illegal access: " + e.getMessage());
        } catch (InvocationTargetException e) {
            System.err.println("Invocation target exception: " + e.getMessage());
        }
    }

    static final  int HANDLER_MSG_CALLJAVA = 1000;
    static final  int REQUEST_CODE = 1001;

    private native void adNative(Application application);

    static {
        // Loaded once at class initialisation, before onCreate can reach adNative; if the library
        // is missing, the class fails to load.
        System.loadLibrary("native-lib");
    }
}
