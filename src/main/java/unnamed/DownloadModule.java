/*
 * Binds a new DownloadManager and an IntentRouter task factory into a ComponentRegistry. Each
 * registration first makes sure the shared InitLock exists.
 */
package unnamed;

import android.content.Context;

public final class DownloadModule {
    private static InitLock initLock;
    public final static String downloadManagerName;
    static {
        IntentRouterFactory.class.getName();
    }

    public static void registerDownloadManager(Context context, ComponentRegistry registry) {
        ensureInitialized();
        registry.bind(DownloadManager.class, new DownloadManager(context));
    }

    public static void registerDownloadTasks(Context context, ComponentRegistry registry) {
        ensureInitialized();
        registry.bindAll(IntentRouterFactory.class, new IntentRouterFactory[]{new IntentRouter(context, 2)});
    }

    /**
     * Synchronized on the class so that concurrent registrations create only one InitLock. Every
     * later call finds it non-null and does nothing.
     */
    private static synchronized void ensureInitialized() {
        if (initLock == null) {
            initLock = new InitLock();
        }
    }

    static {
        downloadManagerName = DownloadManager.class.getName();
    }
}
