package com.google.android.apps.plus.analytics;

/**
 * Source of the current time in millis for analytics.
 */
public final class AnalyticsClock {

    /**
     * Wall-clock time, so values can jump when the device clock is changed.
     */
    public static long now() {
        return System.currentTimeMillis();
    }
}
