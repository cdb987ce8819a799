package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The share drafts of the accounts (CreateDraftTask, UpdateDraftTask): one row per draft in the
 * drafts table of drafts.db, its account and its bytes (DraftSerializer).
 */
public final class DraftStore {
    private final SQLiteOpenHelper helper;
    private final DraftSerializer serializer;

    public DraftStore(Context context, DraftSerializer serializer) {
        this.serializer = serializer;
        this.helper = new SQLiteOpenHelper(context, "drafts.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE drafts (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "account_id INTEGER NOT NULL, data BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS drafts");
                onCreate(db);
            }
        };
    }

    /** Stores a new draft of the account; its id, or -1 when it could not be stored. */
    public long createDraft(DraftContent draft, int accountId) {
        ContentValues values = new ContentValues();
        values.put("account_id", accountId);
        values.put("data", serializer.toBytes(draft));
        return helper.getWritableDatabase().insert("drafts", null, values);
    }

    /** Rewrites the account's draft of that id; whether there was one. */
    public boolean updateDraft(long draftId, DraftContent draft, int accountId) {
        ContentValues values = new ContentValues();
        values.put("data", serializer.toBytes(draft));
        return helper.getWritableDatabase().update("drafts", values, "_id = ? AND account_id = ?",
                new String[] {String.valueOf(draftId), String.valueOf(accountId)}) > 0;
    }
}
