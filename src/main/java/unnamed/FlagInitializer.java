/*
 * Copies four system properties into the shared VerifierFlags, on the first call only.
 */
package unnamed;

/** Reads the consent verifier's flags (VerifierFlags) from the system properties, once. */
public final class FlagInitializer {
    private static boolean initialized;

    private FlagInitializer() {
    }

    public static synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        VerifierFlags flags = VerifierFlags.FLAGS;
        // An unset length gives -1; enabled defaults to true, and either boolean is true only for
        // the text true, in any case.
        flags.truncatedStackTraceLength = Long.getLong("verifier.truncated_stack_trace_length", -1L);
        flags.maxStackTraceLength = Long.getLong("verifier.max_stack_trace_length", -1L);
        flags.enabled = Boolean.parseBoolean(System.getProperty("verifier.enabled", "true"));
        flags.highPriority = Boolean.getBoolean("verifier.high_priority");
        // This is set last, so a call that throws leaves it false and the next call retries.
        initialized = true;
    }
}
