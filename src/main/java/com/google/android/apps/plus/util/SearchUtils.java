package com.google.android.apps.plus.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;

/**
 * The posts found by a search are kept as a stream whose key is made from the query; the token
 * that asks for the next page of results is kept beside it.
 */
public final class SearchUtils {

    private static final String SEARCH_KEY_PREFIX = "search:";

    private SearchUtils() {
    }

    /** The stream key of the results of the query. */
    public static String getSearchKey(String query) {
        return SEARCH_KEY_PREFIX + (query == null ? "" : query);
    }

    public static boolean isSearchKey(String key) {
        return key != null && key.startsWith(SEARCH_KEY_PREFIX);
    }

    /** The token of the next page of the query's results, or null when none is kept. */
    public static String getContinuationToken(Context context, EsAccount account, String query) {
        Cursor cursor = getDatabase(context, account).query("search",
                new String[] {"continuation_token"}, "search_key=?",
                new String[] {getSearchKey(query)}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Keeps the token of the next page of the query's results; a null query keeps nothing. */
    public static void insertSearchResults(Context context, EsAccount account, String query,
            String continuationToken) {
        if (query == null) {
            return;
        }
        ContentValues values = new ContentValues(2);
        values.put("search_key", getSearchKey(query));
        values.put("continuation_token", continuationToken);
        getDatabase(context, account).insertWithOnConflict("search", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Forgets every search: the tokens and the streams of results. */
    public static void clearSearchResults(Context context, EsAccount account) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            db.delete("search", null, null);
            db.delete("activity_streams", "stream_key LIKE ?",
                    new String[] {SEARCH_KEY_PREFIX + "%"});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static SQLiteDatabase getDatabase(Context context, EsAccount account) {
        return EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
    }
}
