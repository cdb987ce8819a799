/*
 * Binds a SpeedSampleBroadcaster as the SpeedSampleListener for the given context.
 */
package unnamed;

import android.content.Context;

public final class SpeedSampleListenerModule {
  public static final String listenerKey = SpeedSampleListener.class.getName();

  private static AppUtils componentLock;

  public static void register(Context context, ComponentRegistry registry) {
    ensureInitialized();
    registry.bind(SpeedSampleListener.class, new SpeedSampleBroadcaster(context));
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
