package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The performance monitor's flags of this part. No flag store of this build sets them, so each reads as unset: off, in the main process only. */
public final class PrimesTraceFlags {
    public static final Supplier<PrimesTraceFlags> SUPPLIER = PrimesTraceFlags::new;

    public final ProcessState getProcessState(Context context) {
        return ProcessState.MAIN_PROCESS_ONLY;
    }
}
