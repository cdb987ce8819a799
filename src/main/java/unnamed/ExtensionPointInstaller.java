/*
 * Binds a single ExtensionPoint, a ModuleProvider built with 18, into the given ComponentRegistry.
 * The install call first runs a synchronized guard that creates an object only once.
 */
package unnamed;

public final class ExtensionPointInstaller {
  private static Object sInitGuard;

  static {
    ExtensionPoint.class.getName();
  }

  public static void install(ComponentRegistry registry) {
    ensureInitialized();
    registry.bindAll(ExtensionPoint.class, new ExtensionPoint[]{new ModuleProvider(18)});
  }

  private static synchronized void ensureInitialized() {
    if (sInitGuard == null) {
      sInitGuard = new Object();
    }
  }

}
