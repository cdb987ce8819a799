/*
 * Binds a DefaultOpsListener as the OpsListener in the given registry, after creating the shared
 * SocialIntentHelper once under the class lock.
 */
package unnamed;

public final class ServiceRegistrar2 {
    public static final String LISTENER_CLASS_NAME = OpsListener.class.getName();
    private static SocialIntentHelper sharedInstance;

    public static void register(ComponentRegistry componentRegistry) {
        ensureInstance();
        componentRegistry.bind(OpsListener.class, new DefaultOpsListener());
    }

    private static synchronized void ensureInstance() {
        if (sharedInstance == null) {
            sharedInstance = new SocialIntentHelper();
        }
    }
}
