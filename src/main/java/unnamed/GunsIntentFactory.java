package unnamed;

import android.content.Context;

/**
 * Makes the intents that notifications (Guns) open. GunsModule binds one per registry, made with the
 * app's context; nothing calls its members yet.
 */
public final class GunsIntentFactory {
    private final Context context;

    public GunsIntentFactory(Context context) {
        this.context = context;
    }
}
