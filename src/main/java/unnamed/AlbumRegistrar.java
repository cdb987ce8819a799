/*
 * Binds one ModuleProvider extension point into a registry. On first use it creates the shared
 * InitLock lazily under a class-level lock.
 */
package unnamed;

public final class AlbumRegistrar {

    private static InitLock lock;

    static {
        ExtensionPoint.class.getName();
    }

    public static void registerDependencies(ComponentRegistry registry) {
        ensureInitialized();
        registry.bindAll(ExtensionPoint.class, new ExtensionPoint[]{new ModuleProvider(8)});
    }

    private static synchronized void ensureInitialized() {
        if (lock == null) {
            lock = new InitLock((char[]) null);
        }
    }
}
