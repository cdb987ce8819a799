/*
 * Binds one ModuleImpl as the registry's AppModuleProvider set, first making sure the shared
 * SquareUtils exists.
 */
package unnamed;

/**
 * Registers the module providers.
 *
 */
public final class ModuleRegistrar {
  public static final String MODULE_PROVIDER_NAME = AppModuleProvider.class.getName();
  private static SquareUtils sharedUtils;

  public static void registerModuleProviders(ComponentRegistry registry) {
    ensureUtils();
    registry.bindAll(AppModuleProvider.class, new AppModuleProvider[] {
      new ModuleImpl()
    });

  }

  /**
   * Synchronized, so concurrent first calls create only one SquareUtils.
   */
  private synchronized static void ensureUtils() {
    if (sharedUtils == null) {
      sharedUtils = new SquareUtils();
    }
  }
}
