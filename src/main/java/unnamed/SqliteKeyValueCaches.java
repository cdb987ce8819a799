/*
 * Passes each argument unchanged, in the same order, to SqliteKeyValueCache's constructor; the
 * private constructor keeps this one-method holder from being instantiated.
 */
package unnamed;

/** Makes the application's SQLite key-value caches. */
public final class SqliteKeyValueCaches {
    private SqliteKeyValueCaches() {}

    public static SqliteKeyValueCache create(CacheConfig config, String name, int maxEntries, Clock clock, ExtensionStore extensionStore, ListeningExecutor executor, ValueHandle storeHandle) {
        return new SqliteKeyValueCache(config, name, maxEntries, clock, extensionStore, executor, storeHandle);
    }
}
