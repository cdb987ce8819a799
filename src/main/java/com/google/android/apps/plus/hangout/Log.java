/*
 * Wraps android.util.Log with printf-style formatting, so callers pass arguments instead of
 * building strings; the three levels share one tag.
 */
package com.google.android.apps.plus.hangout;

/**
 * The hangout screens' log: messages with String.format arguments, under one tag.
 */
public class Log {

    private static final String TAG = "Hangout";

    private Log() {
    }

    public static void debug(String message, Object... args) {
        android.util.Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        android.util.Log.i(TAG, format(message, args));
    }

    public static void warn(String message, Object... args) {
        android.util.Log.w(TAG, format(message, args));
    }

    public static String getStackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }

    private static String format(String message, Object... args) {
        // With no arguments the message is logged as is, so a literal % is not read as a format
        // specifier: debug("50% done") logs unchanged.
        return args.length == 0 ? message : String.format(message, args);
    }
}
