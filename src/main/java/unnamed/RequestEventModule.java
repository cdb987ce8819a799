/*
 * Binds a RequestEventForwarder as the RequestEventListener for the given context.
 */
package unnamed;

import android.content.Context;

public final class RequestEventModule {
  public static final String listenerKey = RequestEventListener.class.getName();
  
  private static AppUtils componentLock;
  
  public static void register(Context context, ComponentRegistry registry) {
    ensureInitialized();
    registry.bind(RequestEventListener.class, new RequestEventForwarder(context));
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
