package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A source of time for timers: a subclass reads one of the two forms from its clock, and the
 * other is derived from it.
 */
public abstract class TimerSource {
    /** The time in milliseconds. */
    public long getTime() {
        return TimeUnit.NANOSECONDS.toMillis(elapsedNanos());
    }

    /** The time in nanoseconds. */
    public long elapsedNanos() {
        return TimeUnit.MILLISECONDS.toNanos(getTime());
    }
}
