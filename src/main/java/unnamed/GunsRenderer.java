package unnamed;

import android.content.Context;

/**
 * Renders notifications (Guns) for the system tray. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsRenderer {
    private final Context context;

    public GunsRenderer(Context context) {
        this.context = context;
    }
}
