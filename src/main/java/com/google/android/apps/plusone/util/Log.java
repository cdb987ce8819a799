/*
 * Every method writes through android.util.Log under TAG. LOG_VERBOSE is worked out once, when the
 * class is first loaded, so a later change to the tag's log level does not change it. vfmt and
 * dfmt, by contrast, ask isLoggable on each call.
 */
package com.google.android.apps.plusone.util;

/**
 * The app's log, under one tag. The fmt forms format their message only when that level is
 * logged.
 */
public final class Log {
    private static final String TAG = "PlusOne";

    /** Whether verbose reports (memory use, iteration traces) are worth building. */
    public static final boolean LOG_VERBOSE = android.util.Log.isLoggable(TAG, android.util.Log.VERBOSE);

    private Log() {
    }

    /**
     * This logs without checking isLoggable, so a costly message can be guarded with LOG_VERBOSE
     * before it is built.
     */
    public static void v(String msg) {
        android.util.Log.v(TAG, msg);
    }

    /**
     * String.format still parses the format even when args is empty, so a literal percent sign
     * must be written as %%.
     */
    public static void vfmt(String format, Object... args) {
        if (android.util.Log.isLoggable(TAG, android.util.Log.VERBOSE)) {
            android.util.Log.v(TAG, String.format(format, args));
        }
    }

    /**
     * Like v, this sends the message without checking the level first.
     */
    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void d(String msg, Throwable t) {
        android.util.Log.d(TAG, msg, t);
    }

    public static void dfmt(String format, Object... args) {
        if (android.util.Log.isLoggable(TAG, android.util.Log.DEBUG)) {
            android.util.Log.d(TAG, String.format(format, args));
        }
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

    public static void e(String msg, Throwable t) {
        android.util.Log.e(TAG, msg, t);
    }
}
