/*
 * Binds a single StaticIntentRouter as the IntentRouterFactory, first creating a shared InitLock
 * once.
 */
package unnamed;

public final class IntentRouterSetup {

    public static final String ROUTER_NAME = IntentRouterFactory.class.getName();
    private static InitLock registry;

    public static void register(ComponentRegistry locator) {
        ensureRegistry();
        locator.bindAll(IntentRouterFactory.class, new IntentRouterFactory[]{new StaticIntentRouter(3)});
    }

    /**
     * Synchronized so that concurrent callers create the lock only once.
     */
    private static synchronized void ensureRegistry() {
        if (registry != null) {
            return;
        }
        registry = new InitLock();
    }
}
