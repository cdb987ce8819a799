/*
 * Per-handle run totals: success and failure counts, summed millis since item creation, and summed
 * transfer counters.
 */
package unnamed;

public final class NetworkQueueStats {
    public final TransferStats successStats = new TransferStats();
    public final TransferStats failureStats = new TransferStats();
    public int successCount;
    public int successMillis;
    public int failureCount;
    public int failureMillis;
}
