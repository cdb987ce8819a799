package unnamed;

import android.content.Context;

/**
 * The people part's plugin, bound in the component registry under this class (PeopleModules
 * registerPlugin, PeopleStoreModule): drops what is cached of an account's people, so that it is
 * fetched again (LegalNotificationsDialog, once the legal notices are accepted).
 */
public interface Query {
    void clearCache(Context context, int accountId);
}
