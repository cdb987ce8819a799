/*
 * Holds a thirty-minute timeout in seconds (1800) plus start and last times; reset zeroes
 * startTime only and leaves lastTime unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class RefreshTimer {
    private static final long TIMEOUT_SECONDS = TimeUnit.MINUTES.toSeconds(30L);
    public long lastTime;
    public long startTime;

    public RefreshTimer() {
    }

    final void reset() {
        startTime = 0L;
    }
}
