package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.wireless.tacotruck.proto.Data;

/**
 * Methods for storing data related to third party clients.
 */
public class EsPlatformData {

    /**
     * Caches a given audience for a package.
     */
    public static void saveAudience(Context context, EsAccount account, String packageName,
            Data.Audience audience) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        // The audience is stored as raw proto bytes.
        ContentValues values = new ContentValues(2);
        values.put("package_name", packageName);
        values.put("audience_data", audience.toByteArray());
        db.replace("platform_audience", null, values);
    }

    /**
     * Clears all platform specific data.
     */
    static void cleanupData(SQLiteDatabase db, EsAccount account) {
        db.delete("platform_audience", null, null);
    }
}
