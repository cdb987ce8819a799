package unnamed;

/**
 * Remembers, per bucket of synced data and entry key, when an entry was made and invalidated and
 * which models were read from it while it was valid.
 */
public interface SyncCacheApi {
    void invalidate(int bucketType, String... entryKeys);

    void recordAccess(int bucketType, String modelKey);

    void createEntry(int bucketType, String entryKey);
}
