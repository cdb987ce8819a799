/*
 * Offers two entry points: one binds two ModuleProviders, built with 16 and 15 in that order, as
 * the ExtensionPoint set; the other binds one ComponentRegistrar2 as the ActionHandler2 set.
 */
package unnamed;

// Registers extension implementations with a component registry.
public final class ExtensionRegistrations {
    private static InitLock guard;

    static {
        ExtensionPoint.class.getName();
        ActionHandler2.class.getName();
    }

    public static void registerExtensionPoints(ComponentRegistry registry) {
        initGuard();
        registry.bindAll(ExtensionPoint.class,
                new ExtensionPoint[]{new ModuleProvider(16), new ModuleProvider(15)});
    }

    public static void registerActionHandlers(ComponentRegistry registry) {
        initGuard();
        registry.bindAll(ActionHandler2.class,
                new ActionHandler2[]{new ComponentRegistrar2(5)});
    }

    /**
     * Lazily creates the shared guard under the class lock, so either registration method may be
     * called first.
     */
    private static synchronized void initGuard() {
        if (guard == null) {
            guard = new InitLock();
        }
    }
}
