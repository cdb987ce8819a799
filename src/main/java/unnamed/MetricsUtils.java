/*
 * Keeps a per-thread stack of MetricsEntry objects and charges elapsed time to the innermost one.
 * Class loading creates a logger, reads a system property by reflection, logs any failure, and
 * only then creates the stack.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class MetricsUtils {
    public static final ThreadLocal metricsStack;

    static {
        Logger2.forName("MetricsUtils");
        // Reads the metrics time property through reflection; the value is not kept.
        try {
            Method getLong = SystemPropertiesReflection.getLongMethod;
            if (getLong != null) {
                ((Long) getLong.invoke(null, "picasasync.metrics.time", 100L)).longValue();
            }
        } catch (Exception e) {
            Log.e("SystemProperties", "get error", e);
        }
        metricsStack = new MetricsStack();
    }

    /**
     * Only the top entry gains time. With an empty stack on this thread the time is dropped, so
     * addTime(50) with no entries does nothing.
     */
    public static void addTime(final long elapsed) {
        final ArrayList list = (ArrayList)MetricsUtils.metricsStack.get();
        final int size = list.size();
        if (size > 0) {
            ((MetricsEntry)list.get(size - 1)).elapsedTime += elapsed;
        }
    }
}
