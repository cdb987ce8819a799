package unnamed;

import android.content.Context;

/**
 * The collexions' data service as CollexionComponents.registerCollexionService binds it for a
 * context: the account's stored collexion settings (CollexionsStore). The (Context) role that the
 * registrar's line gave to CollexionService, which wraps an RPC stub.
 */
public final class CollexionsDataService {
    public final Context context;
    public final CollexionsStore store;

    public CollexionsDataService(Context context) {
        this.context = context;
        this.store = new CollexionsStore(context);
    }
}
