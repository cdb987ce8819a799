package unnamed;

import android.content.Context;

/** The notifications' (Guns) push receiver that GunsModule binds under GunsReceiver, made with the app's context. */
public final class GunsReceiverImpl implements GunsReceiver {
    private final Context context;

    public GunsReceiverImpl(Context context) {
        this.context = context;
    }
}
