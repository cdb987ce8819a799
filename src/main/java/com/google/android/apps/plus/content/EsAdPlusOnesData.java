/*
 * Records the +1 state of an ad in the account's ad_plus_ones table, keyed by its share token, and
 * clears that cache. insertAdPlusOne gathers person ids from the count data and looks up at most
 * five matching people for their names and ids. It then stores the counts and the two serialized
 * lists with a replace, and notifies observers on the ad's URI under AD_PLUS_ONES_URI. cleanupData
 * deletes every row and empties the account's doritos cookie preferences file.
 */
package com.google.android.apps.plus.content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.util.EsLog;
import com.google.wireless.tacotruck.proto.Data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides methods for storing ad plus ones.
 */
public class EsAdPlusOnesData {

    private static final String TAG = "EsAdPlusOnesData";

    /**
     * Inserts the {@link Data.PlusOneData} into database.
     */
    public static void insertAdPlusOne(Context context, EsAccount account, String shareToken,
            Data.PlusOneData plusOneData) {

        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, ">>>>> plusOne plusoned by viewer: " + plusOneData.getPlusonedByViewer()
                    + ", total plus one count: " + plusOneData.getTotalPlusoneCount()
                    + ", count data count: " + plusOneData.getCountDataCount()
                    + ", plus one id: " + plusOneData.getPlusoneId()
                    + ", shareToken: " + shareToken);
        }

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();

        List<String> friendNames = new ArrayList<String>();
        List<String> friendIds = new ArrayList<String>();
        // Without count data the people lookup is skipped and both lists stay empty.
        if (!plusOneData.getCountDataList().isEmpty()) {
            StringBuffer selectionBuffer = new StringBuffer();
            List<String> selectionArgs = new ArrayList<String>();
            selectionBuffer.append("gaia_id").append(" in (");
            for (Data.PlusOneData.CountData countData : plusOneData.getCountDataList()) {
                for (int i = 0; i < countData.getPersonIdCount(); i++) {
                    // A comma goes before every placeholder except the first, keyed off the
                    // argument list; for example, three ids give gaia_id in (?,?,?).
                    if (!selectionArgs.isEmpty()) {
                        selectionBuffer.append(",");
                    }
                    selectionBuffer.append("?");
                    // Ids are bound as selection arguments, so the SQL text holds only
                    // placeholders.
                    selectionArgs.add(countData.getFocusObfuscatedPersonId(i));
                }
            }
            selectionBuffer.append(")");

            Cursor cursor = null;
            try {
                cursor = EsPeopleData.getPeople(context, account,
                        null, null,
                        new String[] {
                                "name",
                                "gaia_id"
                        },
                        selectionBuffer.toString(), selectionArgs.toArray(new String[0]));
                if (cursor != null) {
                    int position = 0;
                    // moveToPosition fails past the last row, and position < 5 caps the lists at
                    // five people; eight matches, for example, keep only rows 0 to 4.
                    while (cursor.moveToPosition(position) && position < 5) {
                        friendNames.add(cursor.getString(cursor.getColumnIndexOrThrow(
                                "name")));
                        friendIds.add(cursor.getString(cursor.getColumnIndexOrThrow(
                                "gaia_id")));
                        position++;
                    }
                }
            } finally {
                // The cursor is closed in finally, so it is released even if a column lookup
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, ">>>>> friend names: " + friendNames
                    + " friend ids: " + friendIds);
        }

        // Store plus one counts for ads
        ContentValues values = new ContentValues();
        values.put("share_token", shareToken);
        values.put("plus_one_id", plusOneData.getPlusoneId());
        values.put("set_by_viewer", plusOneData.getPlusonedByViewer());
        values.put("global_count", plusOneData.getTotalPlusoneCount());
        // A serialization failure is only logged and the column is left out of the row, so the
        // replace still runs.
        try {
            values.put("friend_names", DbSerializer.serializeShortStringList(friendNames));
        } catch (IOException e) {
            Log.e(TAG, "Failed to serialize friend names", e);
        }

        try {
            values.put("friend_ids", DbSerializer.serializeShortStringList(friendIds));
        } catch (IOException e) {
            Log.e(TAG, "Failed to serialize friend ids", e);
        }

        // replace returns -1 on error, and in that case no change is notified.
        long rowId = db.replace("ad_plus_ones", null, values);
        if (rowId > -1) {
            notifyAdChange(db, context, account, shareToken);
        }
    }

    /**
     * Deserializes the friend values into string list
     */
    public static List<String> deserializeShortStringList(byte[] array) {
        // Reverses the short-string-list encoding used for the friend_names and friend_ids
        // columns.
        return DbSerializer.deserializeShortStringList(array);
    }

    private static void notifyAdChange(SQLiteDatabase db, Context context, EsAccount account,
            String shareToken) {
        ContentResolver resolver = context.getContentResolver();
        // The share token is appended as a child path, so only observers of this ad's URI or of
        // its parent are told to reload.
        Uri.Builder builder = EsProvider.AD_PLUS_ONES_URI.buildUpon();
        builder.appendPath(shareToken);
        resolver.notifyChange(builder.build(), null);
    }

    /**
     * Clean cached ad data.
     */
    static void cleanupData(SQLiteDatabase db, EsAccount account, Context context) {
        // Clear ads
        int count = db.delete("ad_plus_ones", null, null);
        // The delete has no where clause, so it removes every row for the account; the count is
        // used only for logging.
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "cleanupData deleted ads: " + count);
        }

        // Clear doritos cookie.
        SharedPreferences prefs = context.getSharedPreferences(
                AdsProvider.getDoritosCookieSharedPreferencesFileName(account),
                Context.MODE_PRIVATE);
        // The cookie file name comes from the account, so clearing it touches only that account's
        // cookie; commit writes the change before returning.
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "cleanupData cleared doritos cookie");
        }
    }
}
