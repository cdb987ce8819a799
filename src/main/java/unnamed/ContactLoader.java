package unnamed;

import android.content.Context;

/**
 * Loads the device's contacts on a background executor (ServiceFactory4 kind 9; no file calls a
 * member of it yet).
 */
public final class ContactLoader {
    public final Context context;
    public final ListeningExecutor executor;

    public ContactLoader(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
