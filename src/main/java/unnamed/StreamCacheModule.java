package unnamed;

import android.content.Context;

/**
 * Binds the stream cache writer (StreamCacheUpdater), one for the application, under both roles
 * that the collexion tasks look it up by. Its manifest entry (meta-data unnamed.StreamCacheModule,
 * value ComponentModule) is added when it enters the build.
 */
public final class StreamCacheModule implements ComponentModule {
    private StreamCacheUpdater updater;

    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == StreamCacheUpdater.class) {
            registry.bind(StreamCacheUpdater.class, updater(context));
        } else if (componentClass == CacheInvalidator.class) {
            registry.bind(CacheInvalidator.class, updater(context));
        }
    }

    private synchronized StreamCacheUpdater updater(Context context) {
        if (updater == null) {
            updater = new StreamCacheUpdater(context);
        }
        return updater;
    }
}
