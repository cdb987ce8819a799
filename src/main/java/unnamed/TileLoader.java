package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;

/**
 * Loads the stored data of one photo tile of a view (ContentLoaderCallbacks kind 6): the data
 * column of the account's all_tiles row with that view and tile id, read as a TileInfo. The
 * result is null when the account or the row is missing or the row holds no data.
 */
public final class TileLoader extends AbstractObserverLoader {
    private final String viewId;
    private final String tileId;
    private final int accountId;

    public TileLoader(Context context, String viewId, String tileId, int accountId) {
        super(context);
        this.viewId = viewId;
        this.tileId = tileId;
        this.accountId = accountId;
    }

    @Override
    public final Object loadInBackground() {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        if (!store.isAccountPresent(accountId)) {
            return null;
        }
        EsAccount account = EsAccountsData.getAccountByName(context,
            store.getAccount(accountId).getString2("account_name"));
        if (account == null) {
            return null;
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase();
        Cursor cursor = db.query("all_tiles", new String[] {"data"}, "view_id = ? AND tile_id = ?",
            new String[] {viewId, tileId}, null, null, null, "1");
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return GeneratedMessage.parseFrom(TileInfo.DEFAULT_INSTANCE, cursor.getBlob(0));
        } finally {
            cursor.close();
        }
    }
}
