package unnamed;

import android.content.Context;

/**
 * Forgets when the account's people were last fetched (SyncTimestamps, as CirclesSyncTask does when
 * the account changes), so that the next sync fetches them again.
 */
public final class QueryImpl implements Query {
    @Override
    public void clearCache(Context context, int accountId) {
        SyncTimestamps.clear(context, accountId);
    }
}
