/*
 * Probes once, at class load, whether SystemClock.elapsedRealtimeNanos can be called; any
 * Throwable, such as a missing method, makes the flag false.
 */
package unnamed;

import android.os.SystemClock;

final class NanoTimeSupport {
    public static final boolean HAS_ELAPSED_REALTIME_NANOS;

    static {
        boolean z;
        try {
            SystemClock.elapsedRealtimeNanos();
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        HAS_ELAPSED_REALTIME_NANOS = z;
    }
}
