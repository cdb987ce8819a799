package com.google.android.apps.plus.content;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The database of one account: one file per account ("es" and the account's index), holding
 * the tables of the data classes. A new version of the schema drops the tables and makes them
 * anew; their content is a cache of the server's and is fetched again.
 */
public class EsDatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;

    private static final String[] CREATE_TABLES = {
            "CREATE TABLE people_suggestion_events ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "action_type TEXT,"
                    + "person_id BLOB,"
                    + "suggestion_id BLOB,"
                    + "suggestion_ui TEXT,"
                    + "timestamp INTEGER)",
            "CREATE TABLE platform_audience ("
                    + "package_name TEXT PRIMARY KEY,"
                    + "audience_data BLOB)",
            "CREATE TABLE all_tiles ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "view_id TEXT NOT NULL,"
                    + "tile_id TEXT NOT NULL,"
                    + "parent_id TEXT,"
                    + "cluster_id TEXT,"
                    + "collection_id TEXT,"
                    + "type TEXT,"
                    + "title TEXT,"
                    + "subtitle TEXT,"
                    + "image_url TEXT,"
                    + "color INTEGER,"
                    + "plusone_count INTEGER,"
                    + "comment_count INTEGER,"
                    + "view_order INTEGER,"
                    + "media_attr INTEGER NOT NULL DEFAULT 0,"
                    + "photo_id INTEGER,"
                    + "owner_id TEXT,"
                    + "activity_id TEXT,"
                    + "data BLOB)",
            "CREATE INDEX all_tiles_view ON all_tiles (view_id, view_order)",
            "CREATE TABLE tile_requests ("
                    + "view_id TEXT PRIMARY KEY,"
                    + "resume_token TEXT)",
            "CREATE TABLE ad_plus_ones ("
                    + "share_token TEXT PRIMARY KEY,"
                    + "plus_one_id TEXT,"
                    + "set_by_viewer INTEGER,"
                    + "global_count INTEGER,"
                    + "friend_names BLOB,"
                    + "friend_ids BLOB)",
    };

    private static final Map<String, EsDatabaseHelper> sHelpers =
            new HashMap<String, EsDatabaseHelper>();

    private EsDatabaseHelper(Context context, String name) {
        super(context, name, null, DATABASE_VERSION);
    }

    /**
     * The database helper of the account, one per account and process.
     */
    public static synchronized EsDatabaseHelper getDatabaseHelper(Context context,
            EsAccount account) {
        String name = getDatabaseName(account);
        EsDatabaseHelper helper = sHelpers.get(name);
        if (helper == null) {
            helper = new EsDatabaseHelper(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, name);
            sHelpers.put(name, helper);
        }
        return helper;
    }

    private static String getDatabaseName(EsAccount account) {
        if (account.getIndex() >= 0) {
            return "es" + account.getIndex() + ".db";
        }
        return "es_" + Integer.toHexString(account.getName().hashCode()) + ".db";
    }

    /**
     * The number of the table's rows that the selection (null: all) matches.
     */
    public static long getRowsCount(SQLiteDatabase db, String table, String selection,
            String[] selectionArgs) {
        return DatabaseUtils.queryNumEntries(db, table, selection, selectionArgs);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String create : CREATE_TABLES) {
            db.execSQL(create);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTables(db);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTables(db);
        onCreate(db);
    }

    private static void dropTables(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ?",
                new String[] {"table", "sqlite_%"});
        try {
            while (cursor.moveToNext()) {
                db.execSQL("DROP TABLE IF EXISTS \"" + cursor.getString(0).replace("\"", "\"\"")
                        + "\"");
            }
        } finally {
            cursor.close();
        }
    }
}
