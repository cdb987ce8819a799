package unnamed;

import java.util.concurrent.TimeUnit;

public interface Clock {
    long elapsedRealtimeMillis();

    long elapsedRealtimeNanos();

    long threadTimeMillis();

    long uptimeMillis();

    long wallTimeMillis();

    /** The wall-clock time, as the sync parts ask for it. */
    default long currentTimeMillis() {
        return wallTimeMillis();
    }

    /** The time since boot in the given unit, for measuring how long something took. */
    default long now(TimeUnit unit) {
        return unit.convert(elapsedRealtimeNanos(), TimeUnit.NANOSECONDS);
    }

    /** The time since boot in milliseconds, for throttling intervals. */
    default long nowMs() {
        return elapsedRealtimeMillis();
    }
}
