/*
 * Caches avatar bitmaps as JPEG blobs, one row per person id, along with the time each was written
 * and the pixel size it was made for. query returns a decoded bitmap only when the id and size
 * both match and the row is still fresh; otherwise it returns null. insert compresses and stores a
 * bitmap, and delete drops a person's row. Because _id is UNIQUE ON CONFLICT REPLACE, storing a
 * second size for a person overwrites the first.
 */
package com.google.android.apps.circles.people.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.apps.circles.people.Person;

import java.io.ByteArrayOutputStream;

public class AvatarsTable {
    /**
     * JPEG quality on Bitmap.compress's 0–100 scale.
     */
    private static final int AVATAR_QUALITY = 50;
    private static final String TAG = "AvatarsTable";
    private final SQLiteDatabase mDatabase;

    // 1 day for other users and 5 minutes for the viewer.
    private static final long STALE_TIME_OTHER_MS = 1000 * 60 * 60 * 24;
    private static final long STALE_TIME_VIEWER_MS = 1000 * 60 * 5;

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE avatars (_id TEXT UNIQUE ON CONFLICT REPLACE, data BLOB, " +
                "timestamp INT, size INT)");
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS avatars");
    }

    public AvatarsTable(SQLiteDatabase database) {
        mDatabase = database;
    }

    public Bitmap query(Person person, int size) {
        final long staleTime;
        if (person.isMe()) {
            staleTime = STALE_TIME_VIEWER_MS;
        } else {
            staleTime = STALE_TIME_OTHER_MS;
        }
        // A row is fresh only if its timestamp is strictly greater than now minus the stale time.
        // For the viewer, with now = 1,000,000 ms the cutoff is 700,000, so a row written at
        // exactly 700,000 is missed. A size mismatch also misses.
        Cursor cursor = mDatabase.rawQuery("SELECT data FROM avatars WHERE _id = ? AND " +
                "timestamp > ? AND size = ?",
                new String[] { person.getId(), Long.toString(System.currentTimeMillis() - staleTime),
                        Integer.toString(size) });
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] bytes = cursor.getBlob(0);
            try {
                // On OutOfMemoryError the decode is retried once after a GC hint; a second
                // OutOfMemoryError propagates to the caller.
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (OutOfMemoryError e) {
                Log.e(TAG, "OutOfMemoryError: Attempting to recover...");
                System.gc();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } finally {
            cursor.close();
        }
    }

    public void insert(Person person, Bitmap avatar, int size) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // If compression fails, nothing is written and no error is reported.
        if (avatar.compress(Bitmap.CompressFormat.JPEG, AVATAR_QUALITY, stream)) {
            final ContentValues values = new ContentValues();
            values.put("_id", person.getId());
            values.put("data", stream.toByteArray());
            // Write time that query compares against its freshness cutoff.
            values.put("timestamp", System.currentTimeMillis());
            values.put("size", size);
            mDatabase.insert("avatars", null, values);
        }
    }

    public void delete(Person person) {
        mDatabase.delete("avatars", "_id = ?", new String[] { person.getId() });
    }
}
