/*
 * Keeps string settings as key/value rows in the client_metadata table; the datastore version and
 * the current user id are the two keys used here. The id column is UNIQUE ON CONFLICT REPLACE, so
 * insert works as an upsert: inserting an existing key replaces its row. getValue returns null
 * when the key has no row. The typed getters and setters only fix which key is passed to getValue
 * or insert.
 */
package com.google.android.apps.circles.realtimechat.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ClientMetadataTable {
    private static final String TABLE_NAME = "client_metadata";
    private final SQLiteDatabase mDatabase;

    private static final class ColumnNames {
        public static final String ID = "id";
        public static final String VALUE = "value";
    }

    public static final class Keys {
        public static final String DATASTORE_VERSION = "datastore_version";
        public static final String CURRENT_USER_ID = "current_user_id";
    }

    public ClientMetadataTable(SQLiteDatabase database) {
        mDatabase = database;
    }

    public static void createTable(SQLiteDatabase database) {
        // ON CONFLICT REPLACE deletes the old row for a key and stores the new one, so a second
        // insert with the same id succeeds and overwrites the first.
        database.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                + ColumnNames.ID + " TEXT UNIQUE ON CONFLICT REPLACE, "
                + ColumnNames.VALUE + " TEXT"
                + ")");
    }

    public static void dropTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    public void insert(String id, String value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColumnNames.ID, id);
        contentValues.put(ColumnNames.VALUE, value);
        // The row id returned by insert, which is -1 on failure, is discarded.
        mDatabase.insert(TABLE_NAME, null, contentValues);
    }

    public void remove(String id) {
        // Removing a key that has no row deletes nothing and raises no error.
        mDatabase.delete(TABLE_NAME, ColumnNames.ID + " = ?", new String[] {
                id
        });
    }

    public String getValue(String id) {
        Cursor cursor = mDatabase.query(TABLE_NAME,
                new String[] {
                        ColumnNames.VALUE
                },
                ColumnNames.ID + " = ?",
                new String[] {
                        id
                },
                null /* groupby */, null /* having */, null /* orderby */, null /*
                                                                                * limit
                                                                                */);
        try {
            // An empty result means the key was never stored or was removed.
            if (!cursor.moveToFirst()) {
                return null;
            }

            return cursor.getString(0);
        } finally {
            // Closing in finally releases the cursor on the early null return too.
            cursor.close();
        }
    }

    public String getDatastoreVersion() {
        return getValue(Keys.DATASTORE_VERSION);
    }

    public void setDatastoreVersion(String datastoreVersion) {
        // Overwrites any earlier version because of the replace rule on id.
        insert(Keys.DATASTORE_VERSION, datastoreVersion);
    }

    public String getCurrentUserId() {
        return getValue(Keys.CURRENT_USER_ID);
    }

    public void setCurrentUserId(String currentUserId) {
        insert(Keys.CURRENT_USER_ID, currentUserId);
    }
}
