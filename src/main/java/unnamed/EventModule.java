package unnamed;

public final class EventModule {
    private static InitLock registry;
    public static final String BATCHER_CLASS_NAME = EventSink.class.getName();

    /**
     * Creates the shared guard at most once, then registers a new EventBatcher as the
     * EventSink.
     */
    public static void install(ComponentRegistry componentRegistry) {
        ensureRegistry();
        componentRegistry.bind(EventSink.class, new EventBatcher());
    }

    /**
     * Synchronized so concurrent installs still create a single registry.
     */
    private static synchronized void ensureRegistry() {
        if (registry == null) {
            registry = new InitLock();
        }
    }
}
