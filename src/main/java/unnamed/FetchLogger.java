package unnamed;

/**
 * Records each fetch of people data: its source, its outcome ("OK" or the failure's name), how
 * many results came back (-1 on failure), the fetch's name, whether it skipped the cache, and how
 * long it took.
 */
public interface FetchLogger {
  void logResult(String source, String status, int resultCount, String name, boolean fresh);

  void logLatency(long latencyMillis, String source, String status, int resultCount, String name,
      boolean fresh);
}
