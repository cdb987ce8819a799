package unnamed;

/**
 * The flags' state of the process, loaded ahead of use: reading INIT_MARKER (Callbacks kind 1)
 * makes the class initialize, as reading CombinedFlag.DEFAULT_VERSION does for CombinedFlag.
 */
public final class PhenotypeFlagState {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    private PhenotypeFlagState() {
    }
}
