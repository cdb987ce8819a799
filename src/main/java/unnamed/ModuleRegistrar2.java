/*
 * Binds a HighlightsUriResolver as the only IntentRouterFactory in the given locator. Before
 * binding, it creates the shared static NotificationChannelHelper if that helper does not exist
 * yet.
 */
package unnamed;

public final class ModuleRegistrar2 {
    private static NotificationChannelHelper registry;

    static {
        IntentRouterFactory.class.getName();
    }

    public static void register(ComponentRegistry locator) {
        ModuleRegistrar2.ensureRegistry();
        locator.bindAll(IntentRouterFactory.class, new IntentRouterFactory[]{new HighlightsUriResolver()});
    }

    /**
     * The method is synchronized, so callers racing on first use create the helper only once.
     */
    private static synchronized void ensureRegistry() {
        if (ModuleRegistrar2.registry == null) {
            ModuleRegistrar2.registry = new NotificationChannelHelper();
        }
    }
}
