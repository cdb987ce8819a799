package unnamed;

import android.content.Context;

/** Makes the sync of AccountController's accounts, which runs the callback when they change. */
public interface SyncControllerFactory {
    SyncController create(Context context, AccountsRepository repository, SyncCallback callback);
}
