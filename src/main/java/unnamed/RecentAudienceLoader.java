package unnamed;

import android.content.Context;
import android.database.Cursor;

/** Loads the account's recent audiences: the row of RecentAclListsStore. */
public final class RecentAudienceLoader extends BaseCursorLoader {
    private final int accountId;

    public RecentAudienceLoader(Context context, int accountId) {
        super(context);
        this.accountId = accountId;
    }

    @Override
    public final Cursor loadCursor() {
        return RecentAclListsStore.query(context, accountId);
    }
}
