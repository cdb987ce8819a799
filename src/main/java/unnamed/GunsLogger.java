package unnamed;

import android.content.Context;

/**
 * Logs the notifications' (Guns) events. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsLogger {
    private final Context context;

    public GunsLogger(Context context) {
        this.context = context;
    }
}
