package com.google.android.apps.circles.analytics;

/**
 * Provides the current time for analytics events.
 */
final class AnalyticsClock {
    /**
     * Event start and end times are wall-clock milliseconds since the epoch, so they can jump if
     * the device clock changes.
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    private AnalyticsClock() {
        // Prevent instantiation
    }
}
