package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsSquaresData;

/**
 * Loads the stored members of one of a square's member lists (EsSquaresData's numbered lists; the
 * square members screen, ContentLoaderCallbacks kind 19) in the order read. A "qualified_id"
 * column of the projection is the member's gaia id with the "g:" prefix. Once loaded, finished is
 * set and resumeToken holds the list's token for its next page (null when there is none).
 */
public final class PostSearchLoader extends BaseCursorLoader {
    private final int accountId;
    private final String squareId;
    private final int memberListType;
    private final String[] columns;
    public volatile boolean finished;
    public volatile String resumeToken;

    public PostSearchLoader(Context context, int accountId, String squareId, int memberListType,
            String[] columns) {
        super(context);
        this.accountId = accountId;
        this.squareId = squareId;
        this.memberListType = memberListType;
        this.columns = columns;
    }

    @Override
    public final Cursor loadCursor() {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        if (!store.isAccountPresent(accountId)) {
            return null;
        }
        EsAccount account = EsAccountsData.getAccountByName(context,
            store.getAccount(accountId).getString2("account_name"));
        if (account == null) {
            return null;
        }
        String[] projection = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            projection[i] = "qualified_id".equals(columns[i])
                ? "'g:' || gaia_id AS qualified_id" : columns[i];
        }
        String token = null;
        Cursor tokenCursor = EsSquaresData.getSquareMemberCountAndToken(context, account, squareId,
            memberListType);
        try {
            if (tokenCursor.moveToFirst() && !tokenCursor.isNull(0)) {
                token = tokenCursor.getString(0);
            }
        } finally {
            tokenCursor.close();
        }
        Cursor cursor = EsSquaresData.getSquareMembers(context, account, squareId, memberListType,
            projection, null);
        this.resumeToken = token;
        this.finished = true;
        return cursor;
    }
}
