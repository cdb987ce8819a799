package unnamed;

import android.content.Context;

/**
 * Schedules the notifications' (Guns) syncs. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsSyncScheduler {
    private final Context context;

    public GunsSyncScheduler(Context context) {
        this.context = context;
    }
}
