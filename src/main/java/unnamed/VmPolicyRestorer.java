package unnamed;

import android.os.StrictMode;

/** Puts back a StrictMode VM policy that was relaxed for a while, when closed. */
public final class VmPolicyRestorer implements AutoCloseable {
    private final StrictMode.VmPolicy policy;

    /** The first argument only selects this constructor. */
    public VmPolicyRestorer(Object unused, StrictMode.VmPolicy policy) {
        this.policy = policy;
    }

    @Override
    public final void close() {
        StrictMode.setVmPolicy(policy);
    }
}
