package unnamed;

/** The debug switches of the build: all off in a release build such as this one. */
public final class DebugFlags {
    /** Extra debug output and checks. */
    public static final boolean enabled = false;
    /** Whether the internal assertions run. */
    public static final boolean assertionsEnabled = false;

    private DebugFlags() {
    }
}
