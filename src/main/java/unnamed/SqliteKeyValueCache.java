package unnamed;

/**
 * A key-value cache kept in an SQLite database of the given name: its config, the number of
 * entries it keeps (-1 for no limit), the clock that dates entries, the extension store, the
 * executor its reads and writes run on, and the handle of its pair of stores.
 */
public final class SqliteKeyValueCache {
    public final CacheConfig config;
    public final String name;
    public final int maxEntries;
    public final Clock clock;
    public final ExtensionStore extensionStore;
    public final ListeningExecutor executor;
    public final ValueHandle storeHandle;

    public SqliteKeyValueCache(CacheConfig config, String name, int maxEntries, Clock clock, ExtensionStore extensionStore, ListeningExecutor executor, ValueHandle storeHandle) {
        this.config = config;
        this.name = name;
        this.maxEntries = maxEntries;
        this.clock = clock;
        this.extensionStore = extensionStore;
        this.executor = executor;
        this.storeHandle = storeHandle;
    }
}
