package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;

/**
 * Loads the row of one album for the album share screen (ContentLoaderCallbacks kind 5): the
 * album's tile in the all_tiles table of the account's database, opened by the account's name.
 * The columns come in PROJECTION's order: the viewer's allowed actions at 12, the album's data
 * blob at 14. The result is null when the account is missing; the cursor is empty when no tile
 * has the album's id.
 */
public final class ProfileEditorLoader extends AbstractObserverLoader {
    public static final String[] PROJECTION = {
        "_id", "view_id", "tile_id", "parent_id", "cluster_id", "collection_id", "type", "title",
        "subtitle", "image_url", "color", "view_order", "user_actions", "media_attr", "data",
    };

    private final int accountId;
    private final String accountName;
    /** The tile id of the album: set by the screen before the loader starts. */
    private String tileId;

    public ProfileEditorLoader(Context context, int accountId, String accountName) {
        super(context);
        this.accountId = accountId;
        this.accountName = accountName;
    }

    public final void setTileId(String tileId) {
        this.tileId = tileId;
    }

    @Override
    public final Object loadInBackground() {
        if (!ComponentRegistry.get(context, AccountStore.class).isAccountPresent(accountId)) {
            return null;
        }
        EsAccount account = EsAccountsData.getAccountByName(context, accountName);
        if (account == null) {
            return null;
        }
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase()
            .query("all_tiles", PROJECTION, "tile_id = ?", new String[] {String.valueOf(tileId)},
                null, null, null, "1");
        cursor.getCount();
        return cursor;
    }

    @Override
    public final void cancelDelivery(Object data) {
        if (data != null) {
            ((Cursor) data).close();
        }
    }
}
