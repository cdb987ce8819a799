package unnamed;

import android.content.Context;

/** The notifications' (Guns) server client that GunsModule binds under GunsClient, made with the app's context. */
public final class GunsClientImpl implements GunsClient {
    private final Context context;

    public GunsClientImpl(Context context) {
        this.context = context;
    }
}
