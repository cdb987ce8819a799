package unnamed;

import android.content.Context;

/**
 * The notifications' (Guns) settings. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsPreferences {
    private final Context context;

    public GunsPreferences(Context context) {
        this.context = context;
    }
}
