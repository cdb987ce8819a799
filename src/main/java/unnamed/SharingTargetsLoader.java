package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.Loader;

/**
 * The collexions that the sharebox can post to (ContentLoaderCallbacks kind 18): the account's
 * cxns rows from ColorStore; data mode 1 keeps only those restricted to the account's domain,
 * any other mode keeps all.
 */
public final class SharingTargetsLoader extends BaseCursorLoader {
    /** Makes the sharebox's sharing-target loader. */
    public interface Factory {
        Loader create(Context context, int accountId, int dataMode);
    }

    public static final Factory FACTORY = SharingTargetsLoader::new;

    /** The data mode that keeps only domain-restricted targets. */
    public static final int MODE_DOMAIN_ONLY = 1;

    private final int accountId;
    private final int dataMode;

    public SharingTargetsLoader(Context context, int accountId, int dataMode) {
        super(context);
        this.accountId = accountId;
        this.dataMode = dataMode;
    }

    @Override
    public final Cursor loadCursor() {
        ColorStore store = ComponentRegistry.get(getContext(), ColorStore.class);
        return store.querySharingTargets(accountId, dataMode == MODE_DOMAIN_ONLY);
    }
}
