/*
 * Implements Clock with the Android platform clocks: elapsed time since boot including sleep,
 * uptime without deep sleep, the current thread's CPU time, and wall-clock time from
 * System.currentTimeMillis.
 */
package unnamed;

import android.os.SystemClock;

public final class AndroidClock implements Clock {
    @Override // unnamed.Clock
    public final long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    @Override // unnamed.Clock
    public final long elapsedRealtimeNanos() {
        if (NanoTimeSupport.HAS_ELAPSED_REALTIME_NANOS) {
            return SystemClock.elapsedRealtimeNanos();
        }
        // Without the nanosecond API, the millisecond reading is scaled up, so only millisecond
        // resolution remains; e.g. 1234 ms becomes 1,234,000,000 ns.
        return SystemClock.elapsedRealtime() * 1000000;
    }

    @Override // unnamed.Clock
    public final long threadTimeMillis() {
        return SystemClock.currentThreadTimeMillis();
    }

    @Override // unnamed.Clock
    public final long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override // unnamed.Clock
    public final long wallTimeMillis() {
        return System.currentTimeMillis();
    }
}
