package unnamed;

import android.util.SparseArray;

/**
 * The network queue's processing statistics, kept per account across processing runs: the map
 * (request handle to NetworkQueueStats) that each run hands to NetworkQueueManager.processItem.
 * A processor takes its account's map when it starts; the dispatcher drops it once the queue has
 * nothing left to process.
 */
public final class CacheProvider {
    private final SparseArray<SmallArrayMap> statsByAccount = new SparseArray<SmallArrayMap>();

    /** The statistics map of the account, made on first use. */
    public final synchronized SmallArrayMap getStats(int accountId) {
        SmallArrayMap stats = statsByAccount.get(accountId);
        if (stats == null) {
            stats = new SmallArrayMap();
            statsByAccount.put(accountId, stats);
        }
        return stats;
    }

    /** Forgets the account's statistics. */
    public final synchronized void clear(int accountId) {
        statsByAccount.remove(accountId);
    }
}
