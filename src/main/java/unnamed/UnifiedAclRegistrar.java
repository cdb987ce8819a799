/*
 * Four static entry points each bind one UnifiedAcl provider in a ComponentRegistry under its
 * factory interface, and that interface's class name is also exposed as a constant. Each first
 * makes sure the shared SquareUtils2 instance exists; the providers differ only in which ACL
 * fragments they list.
 */
package unnamed;

/**
 * Registers the UnifiedAcl factories.
 */
public final class UnifiedAclRegistrar {

  public static final String CIRCLES_AND_PEOPLE_FACTORY_NAME = UnifiedAclCirclesAndPeopleFactory.class.getName();
  public static final String CIRCLES_FACTORY_NAME = UnifiedAclCirclesFactory.class.getName();
  public static final String ACL_FACTORY_NAME = UnifiedAclFactory.class.getName();
  public static final String PEOPLE_FACTORY_NAME = UnifiedAclPeopleFactory.class.getName();

  private static SquareUtils2 sharedRegistry;

  public static void registerAclFactories(ComponentRegistry registry) {
    ensureRegistry();
    registry.bind(UnifiedAclCirclesAndPeopleFactory.class, new UnifiedAclCirclesAndPeopleProvider());
  }

  public static void registerAclCirclesFactory(ComponentRegistry registry) {
    ensureRegistry();
    registry.bind(UnifiedAclCirclesFactory.class, new UnifiedAclCirclesProvider());
  }

  public static void registerAclFactory(ComponentRegistry registry) {
    ensureRegistry();
    registry.bind(UnifiedAclFactory.class, new UnifiedAclProvider());
  }

  public static void registerAclPeopleFactory(ComponentRegistry registry) {
    ensureRegistry();
    registry.bind(UnifiedAclPeopleFactory.class, new UnifiedAclPeopleProvider());
  }

  /**
   * Class-level lock: concurrent first registrations create a single SquareUtils2, and later calls
   * find it already set.
   */
  private synchronized static void ensureRegistry() {
    if (sharedRegistry == null) {
      sharedRegistry = new SquareUtils2();
    }
  }
}
