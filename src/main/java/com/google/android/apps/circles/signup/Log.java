/*
 * Sends the sign-up flow's info, warning and error messages to the Android log under one shared
 * tag, so they can be filtered together.
 */
package com.google.android.apps.circles.signup;

/**
 * The sign-up flow's log, under one tag.
 */
public final class Log {
    private static final String TAG = "SignUp";

    /**
     * Private, so the class is used only through its static methods.
     */
    private Log() {
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, msg);
    }

    public static void w(String msg, Throwable t) {
        android.util.Log.w(TAG, msg, t);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
