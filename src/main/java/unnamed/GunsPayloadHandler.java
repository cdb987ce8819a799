package unnamed;

import android.content.Context;

/**
 * Handles the payloads that the notifications' (Guns) pushes carry. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsPayloadHandler {
    private final Context context;

    public GunsPayloadHandler(Context context) {
        this.context = context;
    }
}
