package unnamed;

/**
 * Collects the settings of a {@link LoggerConfig} before it is built.
 */
public final class LoggerConfigBuilder {
  public int maxBatchSize;

  public LoggerConfigBuilder(byte[] unused) {
  }
}
