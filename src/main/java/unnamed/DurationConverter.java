package unnamed;

import j$.time.Duration;

/** Turns durations into the plain numbers that messages carry. */
public final class DurationConverter {
    private DurationConverter() {
    }

    public static long toNanos(Duration duration) {
        return duration.toNanos();
    }
}
