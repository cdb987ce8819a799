/*
 * Registers a ShareboxEventSink as the ShareboxEventHandler binding, after making sure the shared
 * SocialIntentHelper exists; the name constants hold the class names of the handler and
 * intent-factory interfaces.
 */
package unnamed;

public final class ShareboxRegistry {
    public static final String SHAREBOX_EVENT_SINK_NAME = ShareboxEventHandler.class.getName();
    public static final String SHAREBOX_INTENT_FACTORY_NAME = AccountIntentFactory.class.getName();
    private static SocialIntentHelper sharedInstance;

    public static void register(ComponentRegistry componentRegistry) {
        ensureInstance();
        componentRegistry.bind(ShareboxEventHandler.class, new ShareboxEventSink());
    }

    public static synchronized void ensureInstance() {
        if (sharedInstance == null) {
            sharedInstance = new SocialIntentHelper();
        }
    }
}
