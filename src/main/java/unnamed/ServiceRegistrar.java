/*
 * Registers the extension point for this module and keeps a lazily created shared cache-key
 * instance. The static block resolves the class names first, and register makes sure the shared
 * instance exists before binding.
 */
package unnamed;

public final class ServiceRegistrar {
    private static CacheKeys sharedInstance;
    public static final String interfaceName;

    static {
        ExtensionPoint.class.getName();
        interfaceName = ResourceProvider.class.getName();
    }

    public static synchronized void ensureInstance() {
        synchronized (ServiceRegistrar.class) {
            if (sharedInstance == null) {
                // Created once; later calls see it non-null and skip creation.
                sharedInstance = new CacheKeys((byte[]) null);
            }
        }
    }

    public static void register(ComponentRegistry componentRegistry) {
        ensureInstance();
        // Binds exactly one ModuleProvider under the ExtensionPoint key.
        componentRegistry.bindAll(ExtensionPoint.class, new ExtensionPoint[]{new ModuleProvider(1)});
    }
}
