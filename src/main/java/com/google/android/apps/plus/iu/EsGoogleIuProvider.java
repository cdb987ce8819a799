/*
 * Maps each content URI to one of three tables through a UriMatcher and passes query, insert,
 * update and delete straight to SQLite through one SQLiteOpenHelper, notifying observers of the
 * URI after each write. Inserts and deletes are accepted only for uploads and media, while
 * settings takes only updates, so the single settings row inserted at creation is kept.
 */
package com.google.android.apps.plus.iu;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The instant upload store ({@link InstantUploadFacade}): the queued upload requests ("uploads":
 * account, album_id, content_uri, event_id), the camera items and their upload states ("media",
 * {@link MediaRecordEntry}) and the one row of upload settings ("settings"), kept in a database
 * of their own.
 */
public class EsGoogleIuProvider extends ContentProvider {

    private static final int UPLOADS = 1;
    private static final int SETTINGS = 2;
    private static final int MEDIA = 3;

    private static final UriMatcher sMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        sMatcher.addURI(InstantUploadFacade.AUTHORITY, "uploads", UPLOADS);
        sMatcher.addURI(InstantUploadFacade.AUTHORITY, "settings", SETTINGS);
        sMatcher.addURI(InstantUploadFacade.AUTHORITY, "media", MEDIA);
    }

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        // Schema version 2; an existing database with a lower version runs onUpgrade the next time
        // it is opened.
        mHelper = new SQLiteOpenHelper(getContext(), "iu.db", null, 2) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE uploads (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "account TEXT, album_id TEXT, content_uri TEXT, event_id TEXT)");
                db.execSQL("CREATE TABLE settings ("
                        + "auto_upload_enabled INTEGER NOT NULL DEFAULT 0,"
                        + "sync_on_wifi_only INTEGER NOT NULL DEFAULT 1,"
                        + "sync_on_roaming INTEGER NOT NULL DEFAULT 0,"
                        + "sync_on_battery INTEGER NOT NULL DEFAULT 1,"
                        + "video_upload_wifi_only INTEGER NOT NULL DEFAULT 1)");
                // The settings row starts with the column defaults: auto upload off, Wi-Fi only
                // on, roaming off, battery on, video on Wi-Fi only on.
                db.execSQL("INSERT INTO settings DEFAULT VALUES");
                MediaRecordEntry.createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // A version 1 database already has uploads and settings and lacks only the media
                // tables; a new database gets them in onCreate instead.
                if (oldVersion < 2) {
                    MediaRecordEntry.createTables(db);
                }
            }
        };
        return true;
    }

    private static String table(Uri uri) {
        switch (sMatcher.match(uri)) {
            case UPLOADS:
                return "uploads";
            case SETTINGS:
                return "settings";
            case MEDIA:
                return MediaRecordEntry.SCHEMA.getTableName();
            default:
                // Any other URI throws, including the upload_status address of
                // InstantUploadFacade, so query and update reject it too.
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        Cursor cursor = mHelper.getReadableDatabase().query(table(uri), projection, selection,
                selectionArgs, null, null, sortOrder);
        // Ties the cursor to the URI, so a later notifyChange on it after a write tells loaders
        // watching this query to reload.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = sMatcher.match(uri);
        // Checked before table(uri), so settings gets its own error message; unknown URIs are
        // rejected here as well.
        if (match != UPLOADS && match != MEDIA) {
            throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        long id = mHelper.getWritableDatabase().insert(table(uri), null, values);
        notifyChange(uri);
        // SQLite returns -1 when the row can't be inserted, which becomes a null URI; observers
        // have already been notified even then.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().update(table(uri), values, selection,
                selectionArgs);
        // Observers are notified even when no row matched and count is 0.
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = sMatcher.match(uri);
        if (match != UPLOADS && match != MEDIA) {
            throw new IllegalArgumentException("Cannot delete from " + uri);
        }
        int count = mHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
