package com.google.android.apps.plus.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the UI thread.
 */
public final class ThreadUtil {

    private static Handler sUiThreadHandler;

    private ThreadUtil() {
    }

    /**
     * The handler of the main (UI) thread.
     */
    public static synchronized Handler getUiThreadHandler() {
        if (sUiThreadHandler == null) {
            sUiThreadHandler = new Handler(Looper.getMainLooper());
        }
        return sUiThreadHandler;
    }

    /**
     * Posts the runnable to run on the UI thread.
     */
    public static void postOnUiThread(Runnable runnable) {
        getUiThreadHandler().post(runnable);
    }

    /**
     * Drops the runnable from the UI thread's queue where it is still waiting.
     */
    public static void removeCallbacksOnUiThread(Runnable runnable) {
        getUiThreadHandler().removeCallbacks(runnable);
    }
}
