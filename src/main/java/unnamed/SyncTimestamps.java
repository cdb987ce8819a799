package unnamed;

import android.content.ContentValues;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * When the account's blocked people were last fetched, as GetBlockedUsersTask records it in the
 * account_status table: -1 when never, or when the last fetch failed.
 */
public final class SyncTimestamps {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/people/blocked/SyncTimestamps");

    private SyncTimestamps() {
    }

    public static long getSyncTime(Context context, int accountId) {
        SQLiteDatabase database = AccountDatabase.getInstance(context, accountId).getReadableDatabase();
        Cursor cursor = database.query("account_status", new String[] {"blocked_people_sync_time"}, null, null, null,
                null, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : -1L;
        } finally {
            cursor.close();
        }
    }

    /** Forgets when the blocked people were fetched, so that the next sync fetches them again. */
    public static void clear(Context context, int accountId) {
        ContentValues values = new ContentValues(1);
        values.putNull("blocked_people_sync_time");
        AccountDatabase.getInstance(context, accountId).getWritableDatabase()
                .update("account_status", values, null, null);
    }

    /**
     * Caches a notification's sender in the account's contacts (NotificationPoster.cacheSenders):
     * the person with the given gaia id gets the name and avatar URL that the notification gave,
     * a new row when the person is not known yet. Empty values leave what is stored.
     */
    public static void update(SQLiteDatabase database, String gaiaId, String name, String avatarUrl) {
        ContentValues values = new ContentValues();
        if (name != null && !name.isEmpty()) {
            values.put("name", name);
        }
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            values.put("avatar", avatarUrl);
        }
        String personId = "g:" + gaiaId;
        if (values.size() > 0
                && database.update("contacts", values, "person_id = ?", new String[] {personId}) > 0) {
            return;
        }
        values.put("person_id", personId);
        values.put("gaia_id", gaiaId);
        database.insertWithOnConflict("contacts", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
