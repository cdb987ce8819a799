package unnamed;

import android.content.Context;

/** The notifications' (Guns) display that GunsModule binds under GunsDisplay, made with the app's context. */
public final class GunsDisplayImpl implements GunsDisplay {
    private final Context context;

    public GunsDisplayImpl(Context context) {
        this.context = context;
    }
}
