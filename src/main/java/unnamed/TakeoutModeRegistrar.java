/*
 * Binds a single StaticIntentRouter, built with argument 2, as the IntentRouterFactory array in
 * the registry, after creating the shared SquareUtils once under the class lock.
 */
package unnamed;

public final class TakeoutModeRegistrar {
    private static SquareUtils instance;

    public static void register(ComponentRegistry componentRegistry) {
        ensureInstance();
        componentRegistry.bindAll(IntentRouterFactory.class, new IntentRouterFactory[]{new StaticIntentRouter(2)});
    }

    private static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SquareUtils();
        }
    }

    static {
        IntentRouterFactory.class.getName();
    }
}
