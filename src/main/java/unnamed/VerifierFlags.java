package unnamed;

/**
 * The consent verifier's flags, as FlagInitializer read them from the system properties
 * "verifier." plus the flag's name: how many characters of a stack trace a report keeps
 * (truncated_stack_trace_length and max_stack_trace_length, -1 for all), whether the verifier is
 * on (enabled, default on) and whether its reports go out at high priority (high_priority).
 */
public final class VerifierFlags {
    public static final VerifierFlags FLAGS = new VerifierFlags();

    long truncatedStackTraceLength = -1;
    long maxStackTraceLength = -1;
    boolean enabled = true;
    boolean highPriority;

    private VerifierFlags() {
    }

    /** The flags' current values. */
    public VerifierFlags a() {
        return this;
    }

    public long truncatedStackTraceLength() {
        return truncatedStackTraceLength;
    }

    public long maxStackTraceLength() {
        return maxStackTraceLength;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static boolean isHighPriority() {
        FlagInitializer.ensureInitialized();
        return FLAGS.highPriority;
    }
}
