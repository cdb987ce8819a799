package unnamed;

import android.content.Context;

/**
 * Syncs the notifications (Guns) of the accounts. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsSyncManager {
    private final Context context;

    public GunsSyncManager(Context context) {
        this.context = context;
    }
}
