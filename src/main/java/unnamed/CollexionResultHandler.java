package unnamed;

import android.content.Context;

/**
 * The collexions' ResultCallbackExtension (CollexionComponents.registerResultCallbackExtension):
 * holds the context it was made with. The (Context) role that the registrar's line gave to
 * ActionHandler, which is an event dispatcher of other owners.
 */
public final class CollexionResultHandler implements ResultCallbackExtension {
    public final Context context;

    public CollexionResultHandler(Context context) {
        this.context = context;
    }
}
