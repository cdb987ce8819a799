/*
 * Names the settings interface and its implementation class for registration, and binds one
 * ActionHandler2 into a registry after making sure a shared InitLock exists.
 */
package unnamed;

public final class CustomTabsRegistrar {
    public static final String IMPLEMENTATION_NAME;
    public static final String INTERFACE_NAME;
    private static InitLock sharedInstance;

    static {
        INTERFACE_NAME = AccountListener2.class.getName();
        IMPLEMENTATION_NAME = CustomTabsSettings.class.getName();
        ActionHandler2.class.getName();
    }

    public static void register(final ComponentRegistry componentRegistry) {
        ensureInitialized();
        componentRegistry.bindAll(ActionHandler2.class, new ActionHandler2[] { new ComponentRegistrar2(1) });
    }

    /**
     * Synchronized so concurrent callers create at most one InitLock.
     */
    public static synchronized void ensureInitialized() {
        if (CustomTabsRegistrar.sharedInstance == null) {
            CustomTabsRegistrar.sharedInstance = new InitLock();
        }
    }
}
