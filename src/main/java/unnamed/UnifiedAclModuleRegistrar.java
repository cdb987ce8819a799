/*
 * Binds a new UnifiedAclModule as the registry's AclModuleFactory after lazily creating the shared
 * SquareUtils under a class lock, so concurrent first calls create it once.
 */
package unnamed;

/**
 * Registers the UnifiedAcl module factory.
 */
public final class UnifiedAclModuleRegistrar {

  public static final String MODULE_FACTORY_NAME = AclModuleFactory.class.getName();

  private static SquareUtils sharedUtils;

  public static void registerModuleFactory(ComponentRegistry registry) {
    ensureUtils();
    registry.bind(AclModuleFactory.class, new UnifiedAclModule());
  }

  private synchronized static void ensureUtils() {
    if (sharedUtils == null) {
      sharedUtils = new SquareUtils();
    }
  }
}
