package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;

/**
 * The media files (photos, videos) that an account keeps on the device: the media_cache table of
 * each account's database, a row a file with its kind and size. MediaCacheQuota shares the
 * device's storage out among the accounts' caches and trims them.
 */
final class MediaCache {
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS media_cache ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, kind INTEGER NOT NULL, "
            + "file TEXT NOT NULL, size INTEGER NOT NULL DEFAULT 0)";

    final Context context;
    final AccountStore accounts;
    final AccountId account;
    /** The storage (bytes) that the caches leave to the rest of the device; none unless set. */
    long totalStorage;
    /** The device's storage (bytes) as last read, and when it was read (ms). */
    long cachedTotalStorage;
    long totalStorageCheckTime;

    MediaCache(Context context, AccountId account) {
        this.context = context;
        this.account = account;
        this.accounts = ComponentRegistry.get(context, AccountStore.class);
        for (int accountId : getAccountIds()) {
            AccountDatabase.getInstance(context, accountId).getWritableDatabase()
                    .execSQL(CREATE_TABLE);
        }
    }

    /** The ids of the accounts on the device, each with its own cache. */
    @SuppressWarnings("unchecked")
    List<Integer> getAccountIds() {
        return (List<Integer>) accounts.getAllAccounts();
    }

    /** Lets go of the entries of that kind whose files are gone from the device. */
    static void trimCache(SQLiteDatabase db, int kind) {
        String[] args = {Integer.toString(kind)};
        Cursor cursor = db.query("media_cache", new String[] {"_id", "file"}, "kind=?", args,
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                if (!new File(cursor.getString(1)).exists()) {
                    db.delete("media_cache", "_id=?",
                            new String[] {Long.toString(cursor.getLong(0))});
                }
            }
        } finally {
            cursor.close();
        }
    }
}
