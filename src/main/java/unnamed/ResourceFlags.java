package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The performance monitor's flags of this part. No flag store of this build sets them, so each reads as unset: off, in the main process only. */
public final class ResourceFlags {
    public static final Supplier<ResourceFlags> supplier = ResourceFlags::new;

    public final ResourceConfig resourceConfig(Context context) {
        return ResourceConfig.DISABLED;
    }

    public final ResourceLimits resourceLimits(Context context) {
        return ResourceLimits.NONE;
    }
}
