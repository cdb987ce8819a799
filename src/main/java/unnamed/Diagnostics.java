package unnamed;

/** Diagnostics of the flag runtime: whether they are on, and where they go. */
public final class Diagnostics {
    public static volatile boolean enabled;
    public static volatile DefaultLogger logger;

    private Diagnostics() {
    }

    /** A flag was read before PhenotypeContext.setContext was called. */
    public static void reportMissingContext() {
        DefaultLogger current = logger;
        if (enabled && current != null) {
            current.log("A flag was read before PhenotypeContext.setContext() was called");
        }
    }
}
