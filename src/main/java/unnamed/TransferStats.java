package unnamed;

/**
 * Counters kept for a queue entry.
 */
public final class TransferStats {
  public int requestCount;
  public int successCount;
  public int failureCount;
  public int retryCount;
  public int cancelCount;
  public int timeoutCount;
}
