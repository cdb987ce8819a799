/*
 * register makes sure one shared LayoutUtils exists, created once under a lock, then binds a
 * single ModuleProvider built with 14 as the registry's ExtensionPoint array.
 */
package unnamed;

public final class SpanModule
{
    private static LayoutUtils utilsInstance;

    public static void register(final ComponentRegistry componentRegistry) {
        ensureInstance();
        componentRegistry.bindAll(ExtensionPoint.class, new ExtensionPoint[]{new ModuleProvider(14)});
    }

    private static synchronized void ensureInstance() {
        if (SpanModule.utilsInstance == null) {
            SpanModule.utilsInstance = new LayoutUtils();
        }
    }

    static {
        final String name = ExtensionPoint.class.getName();
    }
}
