package unnamed;

import android.content.Context;

/** The notifications' (Guns) push registrar that GunsModule binds under GunsRegistrar, made with the app's context. */
public final class GunsRegistrarImpl implements GunsRegistrar {
    private final Context context;

    public GunsRegistrarImpl(Context context) {
        this.context = context;
    }
}
