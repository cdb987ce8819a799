/*
 * Binds a LoggerConfig with a batch size of 50. RequestLoggerModule.register reads that binding,
 * so this must run first.
 */
package unnamed;

public final class LoggerConfigModule {
  public static final String configKey = LoggerConfig.class.getName();

  private static AppUtils componentLock;
  
  public static void register(ComponentRegistry registry) {
    ensureInitialized();
    LoggerConfigBuilder builder = new LoggerConfigBuilder(null);
    builder.maxBatchSize = 50;
    registry.bind(LoggerConfig.class, new LoggerConfig(builder));
  }
  
  /**
   * Creates the shared AppUtils instance only once, under the class lock.
   */
  private static synchronized void ensureInitialized() {
    if (componentLock == null) {
      componentLock = new AppUtils();
      return;
    }
  }
}
