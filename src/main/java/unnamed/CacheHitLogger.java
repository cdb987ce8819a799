package unnamed;

import j$.time.Instant;

import java.util.List;

/**
 * Sends, once the stored results of a group of features are read, how many were fresh at the
 * time of the query (count: not due for a refresh) and how many were missing or stale (depth).
 */
public final class CacheHitLogger implements Runnable {
    private final List storedFutures;
    private final Instant evaluationTime;
    private final FunctionSender sender;

    public CacheHitLogger(List storedFutures, Instant evaluationTime, FunctionSender sender) {
        this.storedFutures = storedFutures;
        this.evaluationTime = evaluationTime;
        this.sender = sender;
    }

    @Override
    public final void run() {
        int hits = 0;
        for (Object stored : this.storedFutures) {
            CachedFeatureEntry entry = FeatureRefreshCallable.storedEntry((ListenableFuture) stored);
            if (entry != null && entry.refreshTime.isAfter(this.evaluationTime)) {
                hits++;
            }
        }
        this.sender.setCount(hits);
        this.sender.setDepth(this.storedFutures.size() - hits);
        this.sender.setEnabled(true);
        this.sender.send();
    }
}
