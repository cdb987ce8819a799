package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The performance monitor's flags of this part. No flag store of this build sets them, so each reads as unset: off, in the main process only. */
public final class PrimesCoreFlags {
    public static final Supplier<PrimesCoreFlags> SUPPLIER = PrimesCoreFlags::new;

    public final boolean isEnabled(Context context) {
        return false;
    }

    public final boolean isRecordingEnabled(Context context) {
        return false;
    }

    public final MetricConfig getMetricConfig(Context context) {
        return MetricConfig.DISABLED;
    }
}
