/*
 * Binds the help launcher, the help client provider and a new TooltipManager, each built from the
 * context, into the ComponentRegistry passed in, and records the class names of the three bound
 * types. Each register call first creates the static MediaHelper once under the class lock. The
 * registry parameter shadows that static field, so the bindings go to the registry that was
 * passed.
 */
package unnamed;

import android.content.Context;

public final class TooltipModule {
    public static final String LAUNCHER_CLASS_NAME;
    public static final String CLIENT_FACTORY_CLASS_NAME;
    public static final String TOOLTIP_MANAGER_CLASS_NAME;
    private static MediaHelper registry;

    public static void registerLauncher(Context context, ComponentRegistry registry) {
        ensureRegistry();
        registry.bind(ActivityLauncher2.class, new HelpLauncher(context));
    }

    public static void registerClientFactory(Context context, ComponentRegistry registry) {
        ensureRegistry();
        registry.bind(EventSource.class, new HelpClientProvider(context));
    }

    public static void registerTooltipManager(Context context, ComponentRegistry registry) {
        ensureRegistry();
        registry.bind(TooltipManager.class, new TooltipManager(context));
    }

    private static synchronized void ensureRegistry() {
        if (registry == null) {
            registry = new MediaHelper();
        }
    }

    static {
        // The class names are computed once, when the class loads.
        Class clz = ActivityLauncher2.class;
        LAUNCHER_CLASS_NAME = clz.getName();
        Class clz1 = EventSource.class;
        CLIENT_FACTORY_CLASS_NAME = clz1.getName();
        Class clz2 = TooltipManager.class;
        TOOLTIP_MANAGER_CLASS_NAME = clz2.getName();
    }
}
