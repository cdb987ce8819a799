/*
 * Binds a new ContentObserverRegistry into a component registry, backed by the context's
 * TaskExecutor, after a one-time static initialization.
 */
package unnamed;

import android.content.Context;

public final class ContentObserverRegistryInstaller {
    public static final String registryClassName = ContentObserverRegistry.class.getName();
    private static StatsProtoUtil initLock;

    public static void install(Context context, ComponentRegistry registry) {
        ensureInit();
        registry.bind(ContentObserverRegistry.class, new ContentObserverRegistry(
            ComponentRegistry.get(context, TaskExecutor.class)));
    }

    /**
     * Synchronized, so concurrent installs create the static value only once.
     */
    private static synchronized void ensureInit() {
        if (initLock == null) {
            initLock = new StatsProtoUtil((short[]) null);
        }
    }
}
