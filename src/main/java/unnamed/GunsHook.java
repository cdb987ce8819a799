package unnamed;

import android.content.Context;

/** The notifications' (Guns) hook that GunsModule adds to the registry's Hook list. */
public final class GunsHook implements Hook {
    private final Context context;

    public GunsHook(Context context) {
        this.context = context;
    }
}
