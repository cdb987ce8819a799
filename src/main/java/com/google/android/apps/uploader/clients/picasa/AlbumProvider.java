/*
 * Serves a local SQLite table of albums through a content provider, so activities can cache and
 * read album lists by content URI. DatabaseOpener creates the table on first open, and drops and
 * recreates it whenever the schema version changes, seeding one row from an Album carrying the
 * drop box name. bulkInsert replaces one account's stored albums in a single call, insert adds one
 * album, and query reads rows with the caller's own selection; update and delete always throw. The
 * static drop box name is set in the provider's onCreate, before any database access that could
 * run the opener's onCreate.
 */
package com.google.android.apps.uploader.clients.picasa;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.uploader.R;

public class AlbumProvider extends ContentProvider
{
	
    public static final Uri CONTENT_URI = Uri.parse("content://"
        + "com.google.photos.provider.Album" + "/" + "albums");

    private static final String DB_NAME = "picasa";

    private static final int DB_VERSION = 3;

    private static final String ALBUMS_TABLE = "albums";

    private static final String ALBUM_LIST_TYPE =
        "vnd.android.cursor.dir/vnd.google.photos.album";

    private static final String AUTHORITY = "com.google.photos.provider.Album";

    private static final int ALBUMS = 1;

    private DatabaseOpener databaseOpener;

    private static final UriMatcher uriMatcher;

    /**
     * Read from a string resource in onCreate; it is static so that DatabaseOpener, a static
     * nested class, can use it when seeding the table.
     */
    private static String DROPBOX_NAME;

    @Override
    public boolean onCreate() {
      databaseOpener = new DatabaseOpener(getContext());
      DROPBOX_NAME = getContext().getString(R.string.drop_box_name);
      return true;
    }

    @Override
    public String getType(Uri uri) {
      // Every URI gets the directory type.
      return ALBUM_LIST_TYPE;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
      // With nothing to insert, 0 is returned without opening the database or notifying observers.
      if (values == null || values.length == 0) {
        return 0;
      }

      if (uriMatcher.match(uri) != ALBUMS) {
        throw new IllegalArgumentException("Unknown URI " + uri);
      }

      SQLiteDatabase db = databaseOpener.getWritableDatabase();
      // Only the first row's account is read: its stored rows are deleted, then every row is
      // inserted as given. For example, three rows led by account A delete every stored A row and
      // insert up to three new ones, leaving other accounts' rows in place.
      String account = values[0].getAsString("account");
      int retVal = 0;
      
      // With an empty or missing account nothing is deleted or inserted, no observer is notified
      // and 0 is returned.
      if (!TextUtils.isEmpty(account)) {
        db.delete(ALBUMS_TABLE, "account=?", new String[] { account });
        
        for (ContentValues val : values) {
          // Albums carrying the drop box's title are never stored.
          if (DROPBOX_NAME != null && DROPBOX_NAME.equals(val.getAsString("title"))) {
            continue;
          }
          // SQLiteDatabase.insert returns -1 on failure, so only rows that got a row ID are
          // counted.
          if (db.insert(ALBUMS_TABLE, "_id", val) > 0) {
            ++retVal;
          }
        }
        // Observers of the albums URI, such as cursors from query, are notified once, after the
        // whole batch.
        getContext().getContentResolver().notifyChange(uri, null);
      }
      
      return retVal;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      if (uriMatcher.match(uri) != ALBUMS) {
        throw new IllegalArgumentException("Unknown URI " + uri);
      }

      SQLiteDatabase db = databaseOpener.getWritableDatabase();
      // The returned number is SQLite's row ID, not the TEXT _id column, so the new URI ends with
      // that row ID.
      long newAlbumId = db.insert(ALBUMS_TABLE, "_id", values);
      
      if (newAlbumId > 0) {
        Uri newUri = ContentUris.withAppendedId(CONTENT_URI, newAlbumId);
        getContext().getContentResolver().notifyChange(newUri, null);
        return newUri;
      }
      
      // A failed insert is reported as an exception rather than as a null URI.
      throw new SQLException("Error inserting album.");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
        String[] selectionArgs, String sortOrder) {
      SQLiteDatabase db = databaseOpener.getWritableDatabase();
      Cursor c = db.query(ALBUMS_TABLE, projection, selection, selectionArgs, null,
          null, sortOrder);
      // Registering the query URI lets the cursor be notified when bulkInsert or insert signal a
      // change.
      c.setNotificationUri(getContext().getContentResolver(), uri);
      return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
        String[] selectionArgs) {
      throw new UnsupportedOperationException("Update not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
      throw new UnsupportedOperationException("Delete not supported");
    }

    private static class DatabaseOpener extends SQLiteOpenHelper
    {

      public DatabaseOpener(Context context) {
        // Raising DB_VERSION makes onUpgrade drop and rebuild the table on the next open.
        super(context, DB_NAME, null, DB_VERSION);
      }

      @Override
      public void onCreate(SQLiteDatabase db) {
        Log.d("MediaUploader", "Creating db.");
        // _id is text, so album IDs are stored as strings and each may appear only once.
        db.execSQL("CREATE TABLE " + ALBUMS_TABLE + " ("
            + "_id" + " TEXT PRIMARY KEY, "
            + "title" + " TEXT, "
            + "account" + " TEXT"
            + ");");
        // Seeds one row from an Album built with null, "0" and the drop box name.
        db.insert(
            ALBUMS_TABLE, 
            "_id",
            new Album(null, "0", DROPBOX_NAME)
                .toContentValues());
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every cached album and leaves only the seeded row.
        db.execSQL("DROP TABLE IF EXISTS " + ALBUMS_TABLE);
        onCreate(db);
      }
    }

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "albums", ALBUMS);
    }
}
