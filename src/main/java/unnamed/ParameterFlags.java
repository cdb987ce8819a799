package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The performance monitor's flags of this part. No flag store of this build sets them, so each reads as unset: off, in the main process only. */
public final class ParameterFlags {
    public static final Supplier<ParameterFlags> supplier = ParameterFlags::new;

    public final Object value(Context context) {
        return null;
    }

    public final ParameterSet parameters(Context context) {
        return ParameterSet.EMPTY;
    }
}
