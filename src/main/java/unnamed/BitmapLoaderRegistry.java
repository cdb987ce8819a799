/*
 * Registers image loading with a component registry. A shared DefaultBitmapLoader is created once,
 * under a lock, on first use. Each call binds a new BitmapLoaderImpl for the given context as the
 * registry's BitmapLoader.
 */
package unnamed;

import android.content.Context;

public final class BitmapLoaderRegistry
{
    private static DefaultBitmapLoader loaderInstance;
    public static final String bitmapLoaderKey;

    public static void register(final Context context, final ComponentRegistry componentRegistry) {
        ensureInstance();
        componentRegistry.bind(BitmapLoader.class, new BitmapLoaderImpl(context));
    }

    private static synchronized void ensureInstance() {
        if (BitmapLoaderRegistry.loaderInstance == null) {
            BitmapLoaderRegistry.loaderInstance = new DefaultBitmapLoader();
        }
    }

    static {
        bitmapLoaderKey = BitmapLoader.class.getName();
    }
}
