/*
 * Wires RequestLogger into the registry, first as itself, then as the RequestLogListener and
 * SpeedSampleConsumer. register reads the bound LoggerConfig, and the other two read the bound
 * RequestLogger, so register must run before them.
 */
package unnamed;

import android.content.Context;

public final class RequestLoggerModule {
  public static final String logListenerKey = RequestLogListener.class.getName();
  
  public static final String requestLoggerKey = RequestLogger.class.getName();

  public static final String consumerKey = SpeedSampleConsumer.class.getName();

  private static AppUtils componentLock;

  public static void register(Context context, ComponentRegistry registry) {
    ensureInitialized();
    Class clazz = RequestLogger.class;
    // Needs LoggerConfigModule.register to have bound the config.
    LoggerConfig config = registry.get(LoggerConfig.class);
    registry.bind(clazz, new RequestLogger(context, config));
  }
  
  public static void registerLogListener(ComponentRegistry registry) {
    ensureInitialized();
    // Binds the same instance that register created, not a new logger.
    RequestLogListener logger = (RequestLogger) registry.get(RequestLogger.class);
    registry.bindAll(RequestLogListener.class, 
        new RequestLogListener[] { logger });
  }
  
  public static void registerConsumer(ComponentRegistry registry) {
    ensureInitialized();
    RequestLogger scatterLogger = registry.get(RequestLogger.class);
    registry.bindAll(SpeedSampleConsumer.class, 
        new SpeedSampleConsumer[] { scatterLogger });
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
