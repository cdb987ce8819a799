package unnamed;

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
}
