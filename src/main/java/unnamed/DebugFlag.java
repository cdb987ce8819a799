package unnamed;

/** A switch for debugging, named by the system property key that turns it on. */
public final class DebugFlag {
    private final String key;

    DebugFlag(String key) {
        this.key = key;
    }
}
