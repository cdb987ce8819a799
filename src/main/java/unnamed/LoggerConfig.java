/*
 * Holds the largest number of request logs a batch collects before it is flushed.
 */
package unnamed;

public final class LoggerConfig {
  public final int maxBatchSize;

  public LoggerConfig(int maxBatchSize) {
    this.maxBatchSize = maxBatchSize;
  }
  
  public LoggerConfig(LoggerConfigBuilder builder) {
    maxBatchSize = builder.maxBatchSize;
  }
}
