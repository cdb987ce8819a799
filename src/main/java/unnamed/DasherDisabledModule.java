/*
 * Binds a new bridge launcher and a new view model into the given ComponentRegistry, after
 * creating the class's SocialUtils instance on first use.
 */
package unnamed;

public final class DasherDisabledModule {
  public static void register(final ComponentRegistry serviceLocator) {
    ensureProvider();
    serviceLocator.bind(DasherDisabledBridge.class, new DasherDisabledBridgeLauncher());
    serviceLocator.bind(DasherDisabledViewModel.class, new DasherDisabledViewModel());
  }
  
  private static SocialUtils provider;
  public static final String bridgeName = DasherDisabledBridge.class.getName();
  /**
   * Synchronized, so concurrent registrations create only one instance.
   */
  private static synchronized void ensureProvider() {
    if (provider == null) {
      provider = new SocialUtils();
    } else {
      return;
    }
  }
}
