package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The performance monitor's flags of this part. No flag store of this build sets them, so each reads as unset: off, in the main process only. */
public final class PrimesEnablementFlags {
    public static final Supplier<PrimesEnablementFlags> SUPPLIER = PrimesEnablementFlags::new;

    public final boolean isEnabled(Context context) {
        return false;
    }

    public final ProcessState getProcessState(Context context) {
        return ProcessState.MAIN_PROCESS_ONLY;
    }
}
