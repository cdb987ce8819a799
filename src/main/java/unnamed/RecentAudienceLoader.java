package unnamed;

import android.content.Context;
import android.database.Cursor;

/** Loads the account's recent audiences: the row of RecentAclListsStore; reloads when they change. */
public final class RecentAudienceLoader extends BaseCursorLoader {
    private final int accountId;

    public RecentAudienceLoader(Context context, int accountId) {
        super(context, AclEvent.RECENT_ACL_LISTS.uri);
        this.accountId = accountId;
    }

    @Override
    public final Cursor loadCursor() {
        return RecentAclListsStore.query(context, accountId);
    }
}
