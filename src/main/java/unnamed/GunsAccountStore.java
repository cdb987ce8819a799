package unnamed;

import android.content.Context;

/**
 * The notifications' (Guns) per-account store. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsAccountStore {
    private final Context context;

    public GunsAccountStore(Context context) {
        this.context = context;
    }
}
