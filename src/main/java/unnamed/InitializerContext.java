package unnamed;

/** What a data store's initializers are handed when they run: the store that they initialize. */
public final class InitializerContext {
    private final ManagedDataStore store;

    public InitializerContext(ManagedDataStore store) {
        this.store = store;
    }
}
