package com.google.android.apps.plus.util;

import android.util.Log;

/**
 * The app's logging switch and writer: a tag logs at a level when Android's log settings allow it.
 */
public final class EsLog {

    private EsLog() {
    }

    /**
     * Whether the given tag logs at the given level (one of {@link Log}'s priorities).
     */
    public static boolean isLoggable(String tag, int level) {
        // Android refuses tags longer than 23 characters on older releases; such tags log from
        // INFO up.
        if (tag.length() > 23) {
            return level >= Log.INFO;
        }
        return Log.isLoggable(tag, level);
    }

    /**
     * Writes the message to the log at the given priority when the tag logs at that level.
     */
    public static void writeToLog(int priority, String tag, String message) {
        if (isLoggable(tag, priority)) {
            Log.println(priority, tag, message);
        }
    }
}
