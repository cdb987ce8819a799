/*
 * Binds notification components into a ComponentRegistry. registerLoggerModule binds a
 * LoggerModuleImpl, and registerNotifier binds a NotificationPoster in mode 0, which only assigns
 * channels. Both first create the shared static NotificationChannelHelper if it is missing.
 */
package unnamed;

import android.content.Context;

public final class NotificationModuleRegistrar {
    private static NotificationChannelHelper registry;

    static {
        LoggerModule.class.getName();
        NotificationPostHandler.class.getName();
    }

    public static void registerLoggerModule(Context context, ComponentRegistry locator) {
        NotificationModuleRegistrar.ensureRegistry();
        locator.bindAll(LoggerModule.class, new LoggerModule[]{new LoggerModuleImpl(context, 1, (byte[]) null)});
    }

    public static void registerNotifier(Context context, ComponentRegistry locator) {
        ensureRegistry();
        locator.bindAll(NotificationPostHandler.class, new NotificationPostHandler[]{new NotificationPoster(context, 0)});
    }

    /**
     * The method is synchronized, so racing registrations create the helper only once.
     */
    private static synchronized void ensureRegistry() {
        if (NotificationModuleRegistrar.registry == null) {
            NotificationModuleRegistrar.registry = new NotificationChannelHelper();
        }
    }
}
