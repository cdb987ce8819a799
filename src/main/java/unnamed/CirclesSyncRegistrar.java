/*
 * Binds one CirclesSyncTask for the given context as a SyncModule, after lazily creating a shared
 * registry under the class lock the first time register runs.
 */
package unnamed;

import android.content.Context;

public final class CirclesSyncRegistrar {
    public static final String moduleClassName = SyncModule.class.getName();
    private static CommonUtils moduleRegistry;

    public static void register(Context context, ComponentRegistry registry) {
        initRegistry();
        registry.bindAll(
                SyncModule.class,
                new SyncModule[]{new CirclesSyncTask(context)}
        );
    }

    private static synchronized void initRegistry() {
        if (moduleRegistry == null)
            moduleRegistry = new CommonUtils((byte[]) null);
    }
}
