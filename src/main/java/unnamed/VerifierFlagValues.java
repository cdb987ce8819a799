package unnamed;

/**
 * The consent verifier's flags: the longest stack trace kept, and whether it is on.
 * Split off ConsentHelpers, a class merged under that name.
 */
public final class VerifierFlagValues {
    public static long getMaxStackTraceLength() {
        FlagInitializer.ensureInitialized();
        return VerifierFlags.FLAGS.a().maxStackTraceLength();
    }

    public static boolean isFlagEnabled() {
        FlagInitializer.ensureInitialized();
        return VerifierFlags.FLAGS.a().isEnabled();
    }
}
