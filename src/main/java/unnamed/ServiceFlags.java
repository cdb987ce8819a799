package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The performance monitor's flags of this part. No flag store of this build sets them, so each reads as unset: off, in the main process only. */
public final class ServiceFlags {
    public static final Supplier<ServiceFlags> supplier = ServiceFlags::new;

    public final ProcessState processState(Context context) {
        return ProcessState.MAIN_PROCESS_ONLY;
    }
}
