/*
 * Binds this module's GroupResult, extension points and action handlers into a ComponentRegistry.
 * Each entry point first makes sure the shared InitLock exists.
 */
package unnamed;

import android.content.Context;

public final class ContentModuleRegistrar {

    private static InitLock lock;
    public static final String actionHandlerClassName;
    public static final String groupResultClassName;

    static {
        // Runs once when the class loads, and only the action-handler and group-result names are
        // kept.
        actionHandlerClassName = ActionHandler2.class.getName();
        ExtensionPoint.class.getName();
        groupResultClassName = GroupResult.class.getName();
    }

    public static void registerWithContext(Context context, ComponentRegistry registry) {
        ensureInitialized();
        registry.bind(GroupResult.class, new GroupResult(context));
    }

    public static void registerExtensionPoints(ComponentRegistry registry) {
        ensureInitialized();
        registry.bindAll(ExtensionPoint.class, new ExtensionPoint[]{new ModuleProvider(12), new ModuleProvider(11), new ModuleProvider(10), new ModuleProvider(9)});
    }

    public static void registerActionHandlers(ComponentRegistry registry) {
        ensureInitialized();
        // The handlers are ComponentRegistrar2 kinds 0 and 4, which bind FragmentViewBinder and
        // ActionBarProvider.
        registry.bindAll(ActionHandler2.class, new ActionHandler2[]{new ComponentRegistrar2(0), new ComponentRegistrar2(4)});
    }

    /**
     * Synchronized so that concurrent first calls create only one InitLock.
     */
    private static synchronized void ensureInitialized() {
        if (lock == null) {
            lock = new InitLock((char[]) null);
        }
    }
}
