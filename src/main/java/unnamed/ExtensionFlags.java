package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The performance monitor's flags of this part. No flag store of this build sets them, so each reads as unset: off, in the main process only. */
public final class ExtensionFlags {
    public static final Supplier<ExtensionFlags> supplier = ExtensionFlags::new;

    public final Object primaryExtension(Context context) {
        return null;
    }

    public final Object secondaryExtension(Context context) {
        return null;
    }
}
