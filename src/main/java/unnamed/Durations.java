/*
 * Shared java.time Duration constants: a 20-minute default timeout, a one-day duration, two
 * 5-minute and two 10-minute values, and eight intervals of 24 hours each. Duration.ofDays(1)
 * equals Duration.ofHours(24), so the one-day value compares equal to each 24-hour interval.
 */
package unnamed;

import j$.time.Duration;

public final class Durations {
    public static final Duration defaultTimeout = Duration.ofMinutes(20);

    public static final Duration oneDayDuration = Duration.ofDays(1);
    public static final Duration fiveMinuteShortDelay = Duration.ofMinutes(5);
    public static final Duration tenMinuteDelay = Duration.ofMinutes(10);
    public static final Duration fiveMinuteInterval = Duration.ofMinutes(5);
    public static final Duration tenMinuteInterval = Duration.ofMinutes(10);
    public static final Duration refreshInterval = Duration.ofHours(24);
    public static final Duration syncInterval = Duration.ofHours(24);

    public static final Duration expiryInterval = Duration.ofHours(24);

    public static final Duration retryInterval = Duration.ofHours(24);
    public static final Duration backoffInterval = Duration.ofHours(24);
    public static final Duration pollInterval = Duration.ofHours(24);
    public static final Duration cleanupInterval = Duration.ofHours(24);
    public static final Duration archiveInterval = Duration.ofHours(24);
}
