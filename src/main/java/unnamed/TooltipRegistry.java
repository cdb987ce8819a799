/*
 * Creates one shared SocialIntentHelper on first need and binds four TooltipHelpExtension
 * instances as HelpExtension in the registry it is given.
 */
package unnamed;

public final class TooltipRegistry {
    private static SocialIntentHelper instance;
    public static final String HELPER_CLASS_NAME = SocialIntentHelper.class.getName();
    public static final String EXTENSION_CLASS_NAME = HelpExtension.class.getName();

    public static void registerExtensions(ComponentRegistry componentRegistry) {
        ensureInstance();
        componentRegistry.bindAll(HelpExtension.class, new HelpExtension[]{new TooltipHelpExtension(), new TooltipHelpExtension(), new TooltipHelpExtension(), new TooltipHelpExtension()});
    }

    /**
     * Synchronized, so concurrent first calls create a single instance. Once the instance exists,
     * later calls return immediately.
     */
    public static synchronized void ensureInstance() {
        if (instance != null) {
            return;
        }
        instance = new SocialIntentHelper();
    }
}
