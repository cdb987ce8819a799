package unnamed;

import android.content.Context;

/**
 * Updates the notifications' (Guns) unread badge. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsBadgeUpdater {
    private final Context context;

    public GunsBadgeUpdater(Context context) {
        this.context = context;
    }
}
