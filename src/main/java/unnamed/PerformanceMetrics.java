package unnamed;

import android.util.Log;

/**
 * Records how long the app's timed events take. The app's metrics service is not part of this
 * build: each interval goes to the Android log.
 */
public final class PerformanceMetrics {
    private static final PerformanceMetrics INSTANCE = new PerformanceMetrics();

    private PerformanceMetrics() {
    }

    public static PerformanceMetrics getInstance() {
        return INSTANCE;
    }

    /** Records that the event ran from startMillis to endMillis, with its extra data. */
    public void recordInterval(EventName event, long startMillis, long endMillis, MetricExtras extras) {
        if (Log.isLoggable("PerformanceMetrics", Log.INFO)) {
            Log.i("PerformanceMetrics", event.name + ": " + (endMillis - startMillis) + " ms");
        }
    }
}
