/*
 * A key-value store in the metadata table holding two entries, the user id and the last update
 * token. Setting a key replaces its previous row, because id is UNIQUE ON CONFLICT REPLACE.
 * Setting it to null deletes the row, so a later get returns null.
 */
package com.google.android.apps.circles.people.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MetaDataTable {

    private static final String USER_ID = "user_id";
    private static final String LAST_UPDATE_TOKEN = "last_update_token";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE metadata (id TEXT UNIQUE ON CONFLICT REPLACE, value TEXT)");
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS metadata");
    }

    private final SQLiteDatabase mDatabase;

    public MetaDataTable(SQLiteDatabase database) {
        mDatabase = database;
    }

    public void setUserId(String userId) {
        setValue(USER_ID, userId);
    }

    public String getUserId() {
        return getValue(USER_ID);
    }

    public void setLastUpdateToken(String token) {
        setValue(LAST_UPDATE_TOKEN, token);
    }

    public String getLastUpdateToken() {
        return getValue(LAST_UPDATE_TOKEN);
    }

    /**
     * Returns null when no row exists for the key. Stored values are never null, because setValue
     * deletes the row instead.
     */
    private String getValue(String id) {
        Cursor cursor = mDatabase.rawQuery("SELECT value FROM metadata WHERE id = ?",
                new String[] { id});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    private void setValue(String id, String value) {
        // A null value clears the key rather than storing a SQL NULL.
        if (value != null) {
            final ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("value", value);
            mDatabase.insert("metadata", null, values);
        } else {
            mDatabase.delete("metadata", "id = ?", new String[] { id });
        }
    }
}
