package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The stream's local helpers: the OAuth scopes that its RPCs are authorized with, and the review
 * state of the square posts that a moderator decided on, kept per account, and the +1s that the
 * user gave, kept in the account's database (plus_ones) with the server's id of each.
 */
public final class ScopeConstants {
    /** The OAuth scopes of the stream's RPCs. */
    public static final String[] SCOPES = {"https://www.googleapis.com/auth/plus.me"};

    private ScopeConstants() {
    }

    /**
     * Records whether the held post was decided on (approved or rejected: true) or is held for
     * review again (false).
     */
    public static void updateHeldState(Context context, int accountId, String activityId, boolean decided) {
        context.getSharedPreferences("held_state_" + accountId, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(activityId, decided)
                .apply();
    }

    /** Where a change of an item's local +1 state is told (content_id appended). */
    public static final Uri PLUS_ONES_URI = Uri.parse("content://com.google.android.apps.plus.plusones/plus_ones");

    private static void ensureTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS plus_ones (content_id TEXT PRIMARY KEY,"
                + " plus_oned INTEGER NOT NULL, plus_one_id TEXT)");
    }

    /** Records at once (before the server answers) whether the user +1'd the item. */
    public static void saveState(Context context, int accountId, String contentId, boolean plusOned) {
        SQLiteDatabase database = DatabaseProvider.getDatabase(context, accountId);
        ScopeRecord record = findRecord(database, contentId);
        if (record == null) {
            record = new ScopeRecord(plusOned, null);
        } else {
            record.plusOned = plusOned;
        }
        updateRecord(context, database, contentId, record, true);
        notifyChanged(context, accountId, contentId, record);
    }

    /** The item's local +1 state, or null when none is kept. */
    public static ScopeRecord findRecord(SQLiteDatabase database, String contentId) {
        ensureTable(database);
        Cursor cursor = database.query("plus_ones", new String[] {"plus_oned", "plus_one_id"},
                "content_id = ?", new String[] {contentId}, null, null, null);
        try {
            return cursor.moveToFirst() ? new ScopeRecord(cursor.getInt(0) != 0, cursor.getString(1)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Writes the item's local +1 state; replace false keeps a row that is there already. */
    public static void updateRecord(Context context, SQLiteDatabase database, String contentId, ScopeRecord record, boolean replace) {
        ensureTable(database);
        ContentValues values = new ContentValues();
        values.put("content_id", contentId);
        values.put("plus_oned", record.plusOned ? 1 : 0);
        values.put("plus_one_id", record.value);
        if (replace || database.update("plus_ones", values, "content_id = ?", new String[] {contentId}) == 0) {
            database.insertWithOnConflict("plus_ones", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** Tells the item's observers that its local +1 state changed. */
    public static void notifyChanged(Context context, int accountId, String contentId, ScopeRecord record) {
        context.getContentResolver().notifyChange(
                PLUS_ONES_URI.buildUpon().appendPath(String.valueOf(accountId)).appendPath(contentId).build(), null);
    }
}
