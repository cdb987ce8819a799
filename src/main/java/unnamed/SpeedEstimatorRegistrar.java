/*
 * Binds one SpeedEstimator as the SpeedProvider, then registers that same object as a
 * SpeedSampleConsumer. register must run before registerListener.
 */
package unnamed;

import android.content.Context;

public final class SpeedEstimatorRegistrar {
  public static final String estimatorKey = SpeedProvider.class.getName();
  
  private static AppUtils componentLock;
  
  public static void register(Context context, ComponentRegistry registry) {
    ensureInitialized();
    registry.bind(SpeedProvider.class, new SpeedEstimator(context));
  }
  
  public static void registerListener(ComponentRegistry registry) {
    ensureInitialized();
    SpeedProvider speedProvider = registry.get(SpeedProvider.class);
    // The cast throws ClassCastException if the bound provider is not also a SpeedSampleConsumer;
    // SpeedEstimator is both.
    registry.bindAll(SpeedSampleConsumer.class, 
        new SpeedSampleConsumer[] {
          (SpeedSampleConsumer) speedProvider
        });
  }
  
  private static synchronized void ensureInitialized() {
    if (componentLock == null) {
      componentLock = new AppUtils();
      return;
    }
  }
}
