package unnamed;

import android.content.Context;

/**
 * The notifications' (Guns) cache. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsCache {
    private final Context context;

    public GunsCache(Context context) {
        this.context = context;
    }
}
