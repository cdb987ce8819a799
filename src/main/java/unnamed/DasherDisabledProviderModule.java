/*
 * Binds a single DasherDisabledContextProvider, built from the given context, as the
 * DasherDisabledProvider array, after creating one SocialUtils instance under the class lock.
 */
package unnamed;

import android.content.Context;

public final class DasherDisabledProviderModule {
  public static void registerProviders(Context context, ComponentRegistry serviceLocator) {
    ensureProvider();
    serviceLocator.bindAll(DasherDisabledProvider.class, new DasherDisabledProvider[] { new DasherDisabledContextProvider(context, 1) });
  }
  
  private static SocialUtils provider;
  static {
    DasherDisabledProvider.class.getName();
  }
  private static synchronized void ensureProvider() {
    if (provider == null) {
      provider = new SocialUtils();
    } else {
      return;
    }
  }
}
