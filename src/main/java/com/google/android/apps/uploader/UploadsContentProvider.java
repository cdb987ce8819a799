/*
 * Serves upload requests and photo records from one SQLite database through the platform
 * ContentProvider interface. Each call first matches its URI against the path of a MatcherEnum
 * constant, whose ordinal is the UriMatcher code, and then runs the case for that constant. Reads
 * go through the inner QueryBuilder, which attaches a notification URI to each cursor. Writes call
 * notifyChange so that those cursors refresh. UploadsDbOpenHelper owns the schema and its
 * upgrades, and onCreate must run first because it sets the app, uriMatcher and dbHelper fields
 * that every other method reads.
 */
package com.google.android.apps.uploader;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.CloudSync;

import java.util.List;

/**
 * The content side of the uploader's contract with its client.
 *
 * <p>Clients interact with this ContentProvider to insert upload requests
 * and to intercept the results.</p>
 *
 * <p>There are 2 content URIs that accept inserts:</p>
 *
 * <ul>
 *   <li> {@link #getContentUri}
 *   <li> {@link #getGphotosContentUri}
 * </ul>
 *
 * <p>There are 3 tables managed by this ContentProvider:</p>
 *
 * <ul>
 *   <li> uploads: a list upload requests
 *   <li> uploads_log: a log of completed upload requests
 *   <li> gphotos: photos of each user, keyed by user_id and photo_id
 * </ul>
 *
 * <p>Clients enqueue upload requests by inserting them into
 * {@link #getContentUri}. When an upload's state becomes completed,
 * a trigger moves it from the uploads table into the uploads_log table.</p>
 */
public class UploadsContentProvider extends ContentProvider {

  private static final String TAG = "MediaUploader";

  private static final String DATABASE_NAME = "uploads.db";
  /**
   * onUpgrade walks one version at a time up to this value, so raising it needs a new case in
   * onUpgrade's switch for the step from the previous value.
   */
  private static final int DATABASE_VERSION = 15;
  /**
   * Versions below DB_VERSION_GOOGLER_DOGFOOD are rebuilt from scratch in onUpgrade. Each of the
   * next three values starts one ALTER or CREATE step. The last one equals DATABASE_VERSION.
   */
  private static final int DB_VERSION_GOOGLER_DOGFOOD = 12;
  private static final int DB_VERSION_GOOGLER_DOGFOOD_FINGERPRINT = 13;
  private static final int DB_VERSION_GOOGLER_DOGFOOD_FASTER = 14;
  private static final int DB_VERSION_GOOGLER_DOGFOOD_OWNER_GAIA_ID = 15;

  /**
   * Column names of the uploads table. KEY_COMPUTED_SUM_VIDEOS and KEY_COMPUTED_SUM_IMAGES are not
   * stored columns: they match the aliases that FMT_COUNT_MIME_TYPES_QUERY gives its two counts.
   */
  public static final String KEY_ID = "_id";
  public static final String KEY_REQUEST_TEMPLATE = "request_template";
  public static final String KEY_DESTINATION = "destination";
  public static final String KEY_FILE_NAME = "name";
  public static final String KEY_FILE_URI = "file_uri";
  public static final String KEY_MIME_TYPE = "mime_type";
  public static final String KEY_DATE_TAKEN = "date_taken";
  public static final String KEY_FINGERPRINT = "fingerprint";
  public static final String KEY_ACCOUNT = "account";
  public static final String KEY_OWNER_GAIA_ID = "owner_gaia_id";
  public static final String KEY_AUTH_TOKEN_TYPE = "auth_token_type";
  public static final String KEY_URL = "url";
  public static final String KEY_UPLOAD_URL = "upload_url";
  public static final String KEY_BYTES_TOTAL = "bytes_total";
  public static final String KEY_BYTES_UPLOADED = "bytes_uploaded";
  public static final String KEY_STATE = "state";
  public static final String KEY_STATE_DETAIL = "state_detail";
  public static final String KEY_WIFI_ONLY = "wifi_only";
  public static final String KEY_THUMBNAIL_URI = "thumbnail_uri";
  public static final String KEY_COMPUTED_SUM_VIDEOS = "videos";
  public static final String KEY_COMPUTED_SUM_IMAGES = "images";
  public static final String KEY_ORIGIN_CLASS = "origin_class";
  public static final String KEY_ORIGIN_PACKAGE = "origin_package";
  public static final String KEY_ORIGIN_ID = "origin_id";
  public static final String KEY_PRIORITY = "priority";

  /**
   * Column names of the gphotos table. KGP_ID is SQLite's rowid alias. Because gphotos has a
   * composite primary key, its rowid is a hidden column and has to be named in a projection to be
   * returned. KGP_FINGERPRINT and KGP_URL share their strings with uploads columns, so the
   * combined update in update() sends those two keys only to gphotos.
   */
  public static final String KGP_ACCOUNT_VERSION = "account_version";
  public static final String KGP_FINGERPRINT = "fingerprint";
  public static final String KGP_ID = "_rowid_";
  public static final String KGP_PHOTO_ID = "photo_id";
  public static final String KGP_SIZE = "size";
  public static final String KGP_TIMESTAMP = "timestamp";
  public static final String KGP_TITLE = "title";
  public static final String KGP_URL = "url";
  public static final String KGP_USER_ID = "user_id";

  /**
   * Columns of uploads_log. All but date_uploaded reuse the uploads names, which lets the
   * completion trigger copy each NEW value into the log column of the same name.
   */
  public static final String KUL_ID = KEY_ID;
  public static final String KUL_DATE_UPLOADED = "date_uploaded";
  public static final String KUL_DESTINATION = KEY_DESTINATION;
  public static final String KUL_FILE_NAME = KEY_FILE_NAME;
  public static final String KUL_FILE_URI = KEY_FILE_URI;
  public static final String KUL_ACCOUNT = KEY_ACCOUNT;
  public static final String KUL_MIME_TYPE = KEY_MIME_TYPE;
  public static final String KUL_BYTES_TOTAL = KEY_BYTES_TOTAL;
  public static final String KUL_STATE = KEY_STATE;
  public static final String KUL_STATE_DETAIL = KEY_STATE_DETAIL;
  public static final String KUL_THUMBNAIL_URI = KEY_THUMBNAIL_URI;
  public static final String KUL_WIFI_ONLY = KEY_WIFI_ONLY;
  public static final String KUL_COMPUTED_SUM_VIDEOS = KEY_COMPUTED_SUM_VIDEOS;
  public static final String KUL_COMPUTED_SUM_IMAGES = KEY_COMPUTED_SUM_IMAGES;

  /**
   * makeLastPending's default floor of 480001 equals PRIORITY_BASE_VIDEOS plus
   * PRIORITY_BASE_SYNC_ALL plus one. makeNextPending's default of 9999 is one below
   * PRIORITY_BASE_PHOTOS.
   */
  public static final int PRIORITY_BASE_PHOTOS = 10000;
  public static final int PRIORITY_BASE_VIDEOS = 400000;
  public static final int PRIORITY_BASE_SYNC_ALL = 80000;
  public static final int PRIORITY_CONNECTIVITY_WIFI_ONLY = 800000;

  /**
   * The uploads table contains all currently pending upload requests.
   *
   * @see getContentUri
   */
  private static final String UPLOADS_PATH = "uploads";

  /**
   * Path of the gphotos table.
   *
   * @see getGphotosContentUri
   */
  private static final String GPHOTOS_PATH = "gphotos";

  /**
   * Table names used in SQL. Two of them equal the URI path constants, but the paths only build
   * URIs and these only build statements.
   */
  private static final String TABLE_UPLOADS = "uploads";
  private static final String TABLE_UPLOADS_LOG = "uploads_log";
  private static final String TABLE_GPHOTOS = "gphotos";

  /**
   * Named so the trigger can be referred to by name; onCreate creates it together with the uploads
   * table.
   */
  private static final String TRIGGER_UPLOADS_UPDATE = "completed_uploads_trigger";

  private static final String INDEX_LOG_DATE_UPLOADED = "ix_log_date_uploaded";
  private static final String INDEX_PRIORITY = "ix_priority";

  private static final String INDEX_GPHOTOS_ACCOUNT_VERSION = "ix_gphotos_account_version";
  private static final String INDEX_GPHOTOS_TIMESTAMP = "ix_gphotos_timestamp";
  private static final String INDEX_GPHOTOS_FINGERPRINT = "ix_gphotos_fingerprint";
  private static final String INDEX_GPHOTOS_TITLE_SIZE = "ix_gphotos_title_size";

  /**
   * Each template has one "?" per bound value, so the caller's selectionArgs must line up:
   * WHERE_ACCOUNT takes one account name, and WHERE_USER_ID_AND_FINGERPRINT takes a user_id
   * followed by a fingerprint.
   */
  private static final String WHERE_ID = "_id = ?";
  private static final String WHERE_ACCOUNT = "account = ?";
  private static final String WHERE_USER_ID = "user_id = ?";
  private static final String WHERE_USER_ID_AND_FINGERPRINT = "user_id = ? AND fingerprint = ?";

  /**
   * The log's date_uploaded comes from DATETIME('NOW'), which has whole-second resolution. Rows
   * logged in the same second are ordered by _id instead, and later inserts normally get a larger
   * _id, so the newest row still comes first.
   */
  private static final String SORT_BY_LOG_DATE_UPLOADED = "date_uploaded DESC, _id DESC";
  private static final String SORT_BY_ACCOUNT_VERSION = "account_version desc";
  private static final String SORT_BY_TIMESTAMP = "timestamp desc";
  /**
   * Smaller priority values come first, and within equal priorities the newest date_taken comes
   * first. This is the order of ix_priority, and it is public so that clients can pass it as
   * sortOrder.
   */
  public static final String SORT_BY_PRIORITY = "priority, date_taken DESC";
  /**
   * The exact reverse of SORT_BY_PRIORITY. makeLastPending uses it with limit 1 to read the
   * largest priority.
   */
  private static final String SORT_BY_REVERSE_PRIORITY = "priority DESC, date_taken";

  private static final String[] PROJECTION_ID_ONLY =
      new String[]{KEY_ID};
  /**
   * Default projection for uploads queries. It lists every uploads column except thumbnail_uri.
   */
  private static final String[] PROJECTION_UPLOAD_INFO =
      new String[]{KEY_ACCOUNT, KEY_AUTH_TOKEN_TYPE, KEY_BYTES_TOTAL, KEY_BYTES_UPLOADED,
      KEY_FINGERPRINT, KEY_DATE_TAKEN, KEY_DESTINATION, KEY_ID, KEY_FILE_NAME, KEY_FILE_URI,
      KEY_MIME_TYPE, KEY_ORIGIN_CLASS, KEY_ORIGIN_ID, KEY_ORIGIN_PACKAGE, KEY_OWNER_GAIA_ID,
      KEY_PRIORITY, KEY_REQUEST_TEMPLATE, KEY_STATE, KEY_STATE_DETAIL, KEY_WIFI_ONLY,
      KEY_URL, KEY_UPLOAD_URL};
  private static final String[] PROJECTION_PRIORITY_ONLY =
      new String[]{KEY_PRIORITY};
  /**
   * Default projection for uploads_log queries. Every name here is a log column, and thumbnail_uri
   * is left out.
   */
  private static final String[] PROJECTION_COMPLETED_INFO =
      new String[]{KEY_ACCOUNT, KEY_BYTES_TOTAL, KUL_DATE_UPLOADED, KEY_DESTINATION,
      KEY_FILE_NAME, KEY_FILE_URI, KEY_ID, KEY_MIME_TYPE, KEY_STATE,
      KEY_STATE_DETAIL, KEY_WIFI_ONLY};

  /**
   * String.format turns each %% into a single %, so the LIKE patterns become 'image/%' and
   * 'video/%', and %s becomes the table name. An aggregate with no GROUP BY returns exactly one
   * row. coalesce turns the null sum of an empty table into 0. The constant '_id' column gives
   * consumers that require an _id column one to read. Example: non-failed rows image/jpeg,
   * video/mp4 and image/png give images=2 and videos=1.
   */
  private static final String FMT_COUNT_MIME_TYPES_QUERY =
      "select  '_id' as _id"
      + ", coalesce(sum(case when mime_type like 'image/%%' then 1 else 0 end), 0)"
      + " as images"
      + ", coalesce(sum(case when mime_type like 'video/%%' then 1 else 0 end), 0)"
      + " as videos"
      + " from %s where state != " + UploadInfo.UploadState.FAILED.toDatabaseId();

  /**
   * Handed to SQLiteQueryBuilder.appendWhere, so it is ANDed with any caller selection instead of
   * being replaced by it.
   */
  private static final String WHERE_PENDING =
      KEY_STATE + " != " + UploadInfo.UploadState.FAILED.toDatabaseId();

  /**
   * Includes _rowid_, so gphotos cursors expose a row id even though the table has no _id column.
   */
  private static final String[] PROJECTION_GPHOTOS =
      new String[]{KGP_ACCOUNT_VERSION, KGP_FINGERPRINT, KGP_ID, KGP_PHOTO_ID, KGP_SIZE,
      KGP_TIMESTAMP, KGP_TITLE, KGP_URL, KGP_USER_ID};

  /**
   * Cast from the application context in onCreate. Its authority is used both to register paths
   * and to build URIs, which keeps the two in agreement.
   */
  private CloudSync app;
  private UriMatcher uriMatcher;
  /**
   * Constructing the helper does not open the file. The database is created or upgraded on the
   * first getWritableDatabase call.
   */
  private UploadsDbOpenHelper dbHelper;

  /**
   * These getters return the URI cached in the MatcherEnum constant, which getUri builds on its
   * first call.
   */
  public static Uri getContentUri(CloudSync app) {
    return MatcherEnum.UPLOADS.getUri(app);
  }

  public static Uri getGphotosContentUri(CloudSync app) {
    return MatcherEnum.GPHOTOS.getUri(app);
  }

  /**
   * Returns a query that returns at most one _id record of a
   * pending (not failed) upload for the given account.
   */
  public static Uri getHasPendingUri(CloudSync app) {
    // When the caller gives no selection, the query binds selectionArgs[0] to account. A cursor
    // with one row means a pending upload exists.
    return MatcherEnum.UPLOADS_HAS_PENDING.getUri(app);
  }

  /**
   * Returns a query that returns the first pending (not failed)
   * upload for the given account when sorted by
   * <pre>priority, date_taken DESC</pre>
   */
  public static Uri getNextPendingUri(CloudSync app) {
    return MatcherEnum.UPLOADS_NEXT_PENDING.getUri(app);
  }

  /**
   * Returns a query that returns all pending (not failed) uploads
   * sorted by priority.
   */
  public static Uri getAllPendingUri(CloudSync app) {
    return MatcherEnum.UPLOADS_ALL_PENDING.getUri(app);
  }

  /**
   * Returns a query that returns all completed uploads for the given
   * account, newest first.
   */
  public static Uri getAllCompletedUri(CloudSync app) {
    return MatcherEnum.UPLOADS_ALL_COMPLETED.getUri(app);
  }

  /**
   * Returns a non-destructive query that returns one record for
   * the newest completed upload when sorted by
   * <pre>date_uploaded DESC, _id DESC</pre>
   */
  public static Uri getLastCompletedUri(CloudSync app) {
    return MatcherEnum.UPLOADS_LAST_COMPLETED.getUri(app);
  }

  /**
   * Returns a query that returns one record whose images and videos
   * columns hold the counts of completed, non-failed image and video uploads.
   */
  public static Uri getCompletedMimeTypesUri(CloudSync app) {
    return MatcherEnum.UPLOADS_COMPLETED_MIME_TYPES.getUri(app);
  }

  /**
   * Returns a query that returns one record whose images and videos
   * columns hold the counts of pending, non-failed image and video uploads.
   */
  public static Uri getPendingMimeTypesUri(CloudSync app) {
    return MatcherEnum.UPLOADS_PENDING_MIME_TYPES.getUri(app);
  }

  /**
   * Returns a query that returns one record with the largest
   * account_version for the specified user_id.
   */
  public static Uri getLastAccountVersionUri(CloudSync app) {
    return MatcherEnum.GPHOTOS_LAST_ACCOUNT_VERSION.getUri(app);
  }

  @Override
  public boolean onCreate() {
    // Cast to CloudSync, because the URI matcher and every MatcherEnum.getUri call need its
    // getAuthority.
    app = (CloudSync) getContext().getApplicationContext();
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    // Registers every constant with its ordinal as the match code, so MatcherEnum.get can map a
    // code straight back to its constant.
    for (MatcherEnum m : MatcherEnum.values()) {
      uriMatcher.addURI(app.getAuthority(), m.path, m.ordinal());
    }
    dbHelper = new UploadsDbOpenHelper(getContext(), DATABASE_NAME, null, DATABASE_VERSION);
    return true;
  }

  @Override
  public String getType(Uri uri) {
    // UriMatcher returns NO_MATCH (-1) for an unregistered URI, and get maps that to null.
    MatcherEnum m = MatcherEnum.get(uriMatcher.match(uri));
    if (m == null) {
      throw new IllegalArgumentException("unknown URI " + uri);
    }
    // dir types mark URIs whose result may have many rows; item types mark by-id or single-row
    // results.
    switch (m) {
      case UPLOADS:
      case UPLOADS_ALL_COMPLETED:
      case UPLOADS_ALL_PENDING:
      case UPLOADS_PENDING_MIME_TYPES:
      case UPLOADS_COMPLETED_MIME_TYPES:
        return "vnd.android.cursor.dir/vnd.google.upload";
      case UPLOADS_BY_ID:
      case UPLOADS_HAS_PENDING:
      case UPLOADS_NEXT_PENDING:
      case UPLOADS_MAKE_NEXT_PENDING:
      case UPLOADS_MAKE_LAST_PENDING:
        return "vnd.android.cursor.item/vnd.google.upload";
      case GPHOTOS:
      case GPHOTOS_LAST_ACCOUNT_VERSION:
        return "vnd.android.cursor.dir/vnd.google.gphotos";
      default:
        throw new IllegalStateException("unimplmented URI " + uri);
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // Throws IllegalArgumentException for an unmatched URI before any database work is done.
    MatcherEnum m = matcherEnumFromContentUri(uri);
    Cursor cursor = null;
    switch (m) {
      // The caller's sortOrder is ignored here. The cursor watches the uploads URI rather than a
      // log URI, because log rows appear only when the trigger fires on an update to uploads, and
      // update notifies that URI.
      case UPLOADS_ALL_COMPLETED:
        cursor = new QueryBuilder()
          .setTables(TABLE_UPLOADS_LOG)
          .setProjection((projection == null) ? PROJECTION_COMPLETED_INFO: projection)
          .setSelection((selection == null) ? WHERE_ACCOUNT: selection)
          .setSelectionArgs(selectionArgs)
          .setSortOrder(SORT_BY_LOG_DATE_UPLOADED)
          .setNotificationUri(getContentUri(app))
          .query();
        break;
      // The caller's selection is ANDed with WHERE_PENDING, and the caller's sortOrder is ignored
      // in favour of SORT_BY_PRIORITY.
      case UPLOADS_ALL_PENDING:
        cursor = new QueryBuilder()
          .setTables(TABLE_UPLOADS)
          .setProjection((projection == null) ? PROJECTION_UPLOAD_INFO : projection)
          .setSelection(selection)
          .setSelectionArgs(selectionArgs)
          .setWhere(WHERE_PENDING)
          .setSortOrder(SORT_BY_PRIORITY)
          .setNotificationUri(getContentUri(app))
          .query();
        break;
      // Both count cases ignore projection, selection and sortOrder. They count rows in every
      // account.
      case UPLOADS_COMPLETED_MIME_TYPES:
        cursor = queryMimeTypesCount(TABLE_UPLOADS_LOG, getContentUri(app));
        break;
      case UPLOADS_PENDING_MIME_TYPES:
        cursor = queryMimeTypesCount(TABLE_UPLOADS, getContentUri(app));
        break;
      // No pending filter is applied here, so failed rows are returned too unless the caller's
      // selection excludes them.
      case UPLOADS:
        cursor = new QueryBuilder()
          .setTables(TABLE_UPLOADS)
          .setProjection((projection == null) ? PROJECTION_UPLOAD_INFO : projection)
          .setSelection(selection)
          .setSelectionArgs(selectionArgs)
          .setSortOrder((sortOrder == null) ? SORT_BY_PRIORITY : sortOrder)
          .setNotificationUri(getContentUri(app))
          .query();
        break;
      // Only the _id column and at most one row are fetched, so this is a cheap existence check
      // whose cursor count is 0 or 1.
      case UPLOADS_HAS_PENDING:
        cursor = new QueryBuilder()
          .setTables(TABLE_UPLOADS)
          .setProjection(PROJECTION_ID_ONLY)
          .setSelection((selection == null) ? WHERE_ACCOUNT : selection)
          .setSelectionArgs(selectionArgs)
          .setWhere(WHERE_PENDING)
          .setSortOrder(null)
          .setLimit("1")
          .setNotificationUri(getContentUri(app))
          .query();
        break;
      // Example: rows C(priority 9998), B(priority 10000, date_taken 9) and A(priority 10000,
      // date_taken 5) sort as C, B, A, so limit 1 returns C.
      case UPLOADS_NEXT_PENDING:
        cursor = new QueryBuilder()
          .setTables(TABLE_UPLOADS)
          .setProjection(PROJECTION_UPLOAD_INFO)
          .setSelection((selection == null) ? WHERE_ACCOUNT : selection)
          .setSelectionArgs(selectionArgs)
          .setWhere(WHERE_PENDING)
          .setSortOrder((sortOrder == null) ? SORT_BY_PRIORITY : sortOrder)
          .setLimit("1")
          .setNotificationUri(getContentUri(app))
          .query();
        break;
      // The numeric last segment of the URI becomes the first bound _id value, and any caller
      // selection is ANDed after it. The caller's projection is ignored.
      case UPLOADS_BY_ID: {
        SelectionArgs sa = SelectionArgs.fromSingleRowUri(uri, selection, selectionArgs);
        cursor = new QueryBuilder()
          .setTables(TABLE_UPLOADS)
          .setProjection(PROJECTION_UPLOAD_INFO)
          .setSelection(sa.selection)
          .setSelectionArgs(sa.selectionArgs)
          .setNotificationUri(getContentUri(app))
          .query();
        break;
      }
      // With no caller selection, selectionArgs[0] binds to user_id. Rows come back newest
      // timestamp first.
      case GPHOTOS:
        cursor = new QueryBuilder()
          .setTables(TABLE_GPHOTOS)
          .setProjection((projection == null) ? PROJECTION_GPHOTOS : projection)
          .setSelection((selection == null) ? WHERE_USER_ID : selection)
          .setSelectionArgs(selectionArgs)
          .setSortOrder((sortOrder == null) ? SORT_BY_TIMESTAMP : sortOrder)
          .setNotificationUri(getGphotosContentUri(app))
          .query();
        break;
      // Sorting account_version descending with limit 1 yields the largest version for the user.
      // ix_gphotos_account_version serves this order.
      case GPHOTOS_LAST_ACCOUNT_VERSION:
        cursor = new QueryBuilder()
          .setTables(TABLE_GPHOTOS)
          .setProjection((projection == null) ? PROJECTION_GPHOTOS : projection)
          .setSelection((selection == null) ? WHERE_USER_ID : selection)
          .setSelectionArgs(selectionArgs)
          .setSortOrder(SORT_BY_ACCOUNT_VERSION)
          .setLimit("1")
          .setNotificationUri(getGphotosContentUri(app))
          .query();
        break;
      // Same source and order as all_completed, limited to the single newest row. Nothing is
      // deleted.
      case UPLOADS_LAST_COMPLETED:
        cursor = new QueryBuilder()
          .setTables(TABLE_UPLOADS_LOG)
          .setProjection((projection == null) ? PROJECTION_COMPLETED_INFO: projection)
          .setSelection((selection == null) ? WHERE_ACCOUNT : selection)
          .setSelectionArgs(selectionArgs)
          .setSortOrder(SORT_BY_LOG_DATE_UPLOADED)
          .setLimit("1")
          .setNotificationUri(getContentUri(app))
          .query();
        break;
      // The caller's selection is replaced, so selectionArgs must hold exactly a user_id and then
      // a fingerprint.
      case GPHOTOS_IS_UPLOADED:
        cursor = new QueryBuilder()
          .setTables(TABLE_GPHOTOS)
          .setProjection((projection == null) ? PROJECTION_GPHOTOS : projection)
          .setSelection(WHERE_USER_ID_AND_FINGERPRINT)
          .setSelectionArgs(selectionArgs)
          .setSortOrder(sortOrder)
          .setNotificationUri(getGphotosContentUri(app))
          .query();
        break;
      // Matched codes with no case here, such as the make_* and GPHOTOS_BY_ID paths, log a warning
      // and return a null cursor.
      default:
        Log.w(TAG, "Unsupported URI " + uri);
        break;
    }
    return cursor;
  }

  private Cursor queryMimeTypesCount(String sourceTable, Uri notificationUri) {
    // The table name is spliced into the SQL text by String.format rather than bound, so only the
    // table constants are passed in.
    String query = String.format(FMT_COUNT_MIME_TYPES_QUERY, sourceTable);
    Cursor cursor = dbHelper.getWritableDatabase().rawQuery(query, null);
    // Attaching the notification URI lets the counts refresh whenever uploads change. Because the
    // log only grows through the uploads trigger, both count queries watch the uploads URI.
    cursor.setNotificationUri(getContext().getContentResolver(), notificationUri);
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // Only the uploads and gphotos URIs resolve to a table here; any other matched URI throws
    // IllegalArgumentException.
    String table = tableFromContentUri(uri);
    Uri rowUri = insertHelper(dbHelper.getWritableDatabase(), table, uri, values);
    // Runs only after insertHelper returned; a failed insert throws first, so observers are not
    // notified of it.
    getContext().getContentResolver().notifyChange(uri, null);
    return rowUri;
  }

  @Override
  public int bulkInsert(Uri uri, ContentValues[] values) {
    // One transaction wraps the whole batch, so a throwing row rolls back every row before it.
    // Nothing is notified in that case, because the exception leaves before the notify.
    SQLiteDatabase database = dbHelper.getWritableDatabase();
    String table = tableFromContentUri(uri);
    database.beginTransaction();
    int insertCount;
    try {
      for (ContentValues value : values) {
        // The table is chosen once per call, so every value in the batch goes through the same
        // helper.
        if (TABLE_GPHOTOS.contentEquals(table)) {
          // replaceHelper replaces existing records with the same
          // user_id and photo_id.
          replaceHelper(database, table, uri, value);
        } else {
          insertHelper(database, table, uri, value);
        }
      }
      database.setTransactionSuccessful();
      // The count is the array length, not a count of changed rows. A replace that overwrote an
      // existing gphotos row still counts as one.
      insertCount = values.length;
    } finally {
      database.endTransaction();
    }
    // An empty array commits an empty transaction, returns 0 and sends no notification.
    if (insertCount > 0) {
      getContext().getContentResolver().notifyChange(uri, null);
    }
    return insertCount;
  }

  private MatcherEnum matcherEnumFromContentUri(Uri uri) {
    MatcherEnum m = MatcherEnum.get(uriMatcher.match(uri));
    if (m == null) {
      throw new IllegalArgumentException("unknown uri=" + uri);
    }
    return m;
  }

  /**
   * Maps only the two collection URIs to a table. By-id and derived URIs are rejected, so insert
   * and bulkInsert accept only these two.
   */
  private String tableFromContentUri(Uri uri) {
    MatcherEnum m = matcherEnumFromContentUri(uri);
    String tableName = null;
    switch (m) {
      case UPLOADS:
        tableName = TABLE_UPLOADS;
        break;
      case GPHOTOS:
        tableName = TABLE_GPHOTOS;
        break;
      default:
        throw new IllegalArgumentException("could not extract table from uri=" + uri);
    }
    return tableName;
  }

  /**
   * Inserts the single new row and returns the Uri for the newly
   * inserted row.
   *
   * @param database the database to be modified
   * @param table the table to be modified
   * @param uri the content uri for the correspondin table
   * @param values specifies the values for new row
   */
  private Uri insertHelper(SQLiteDatabase database, String table, Uri uri,
                           ContentValues values) {
    // SQLiteDatabase.insert reports a failed insert by returning -1 instead of throwing, so that
    // value is turned into an SQLException here.
    long uploadId = database.insert(table, null, values);
    if (uploadId == -1) {
      throw new SQLException("Failed to insert row: " + values);
    }
    // The new row id is appended to the uploads content URI, which gives a URI that the
    // UPLOADS_BY_ID pattern matches.
    return ContentUris.withAppendedId(getContentUri(app), uploadId);
  }

  /**
   * Replaces a conflicting row or inserts the single new row and
   * returns the Uri for the row.
   *
   * <p> {@link SQLiteDatabase#replace} checks all constraints and
   * replaces any existing row with a conflicting value or inserts a
   * new row if there are no conflicts.
   *
   * @param database the database to be modified
   * @param table the table to be modified
   * @param uri the content uri for the correspondin table
   * @param values specifies the values for new row
   */
  private Uri replaceHelper(SQLiteDatabase database, String table, Uri uri,
                            ContentValues values) {
    // replace deletes a row that conflicts with the new one and inserts the new one; for gphotos
    // the conflict is on PRIMARY KEY(user_id, photo_id).
    long rowId = database.replace(table, null, values);
    if (rowId == -1) {
      throw new SQLException("Failed to replace row: " + values);
    }
    return ContentUris.withAppendedId(getContentUri(app), rowId);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    MatcherEnum m = MatcherEnum.get(uriMatcher.match(uri));
    if (m == null) {
      throw new IllegalArgumentException("unknown URI " + uri);
    }
    SQLiteDatabase database = dbHelper.getWritableDatabase();
    int count = 0;
    // Defaults to the URI the caller passed; by-id cases keep it. Cursors register observers with
    // descendants included, so a change notified on uploads/42 still reaches cursors watching the
    // uploads URI.
    Uri notifyUri = uri;
    switch (m) {
      case UPLOADS:
        // A state change to completed fires the trigger for each affected row, moving it to
        // uploads_log within the same statement.
        count = database.update(TABLE_UPLOADS, values, selection, selectionArgs);
        notifyUri = getContentUri(app);
        break;
      // Both make_* cases take the row _id from the last path segment. They ignore values,
      // selection and selectionArgs and write only the priority column.
      case UPLOADS_MAKE_NEXT_PENDING:
        count = makeNextPending(uri, values, selection, selectionArgs);
        notifyUri = getContentUri(app);
        break;
      case UPLOADS_MAKE_LAST_PENDING:
        count = makeLastPending(uri, values, selection, selectionArgs);
        notifyUri = getContentUri(app);
        break;
      case UPLOADS_BY_ID: {
        SelectionArgs sa = SelectionArgs.fromSingleRowUri(uri, selection, selectionArgs);
        // Only a values set holding every gphotos column plus state, state_detail, wifi_only and
        // priority takes this path. It updates the upload row and upserts the gphotos row in one
        // transaction, so either both changes are kept or neither is.
        if (isCombinedUploadsAndGphotosValues(values)) {
          ContentValues gphotosValues = extractGphotosValues(values);
          ContentValues uploadsValues = extractUploadsValues(values);
          database.beginTransaction();
          try {
            count = database.update(TABLE_UPLOADS, uploadsValues, sa.selection, sa.selectionArgs);
            // Unlike insertHelper, this replace does not check the returned row id.
            database.replace(TABLE_GPHOTOS, null, gphotosValues);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        } else {
          count = database.update(TABLE_UPLOADS, values, sa.selection, sa.selectionArgs);
        }
        // A zero count means no row had that _id, or the extra selection excluded it; it is logged
        // but not thrown.
        if (count == 0) {
          Log.w(TAG, "update failed for: " + sa);
        }
        break;
      }
      case GPHOTOS:
        count = database.update(TABLE_GPHOTOS, values, selection, selectionArgs);
        // Notifies the gphotos Uri that the gphotos query cursors watch.
        notifyUri = getGphotosContentUri(app);
        break;
      // The notification goes to the by-id URI that was passed in. As a descendant of the gphotos
      // URI, it still reaches cursors watching that URI.
      case GPHOTOS_BY_ID: {
        SelectionArgs sa = SelectionArgs.fromSingleRowUri(uri, selection, selectionArgs);
        count = database.update(TABLE_GPHOTOS, values, sa.selection, sa.selectionArgs);
        if (count == 0) {
          Log.w(TAG, "update failed for: " + sa);
        }
        break;
      }
      default:
        Log.e(TAG, "UploadsContentProvider.update unsupported URI " + uri);
        return 0;
    }

    // Example: values {bytes_uploaded=4096} has size 1 with a non-null bytes_uploaded, so the flag
    // is true and the notify below is skipped. Adding a state key makes the size 2, and observers
    // are notified.
    boolean triggerSyncAllUpdate = values.size() == 1 && values.get(
        KEY_BYTES_UPLOADED) != null;
    // Progress-only updates do not notify observers.
    if (!triggerSyncAllUpdate) {
      getContext().getContentResolver().notifyChange(notifyUri, null);
    }
    return count;
  }

  /**
   * All twelve keys are required: eight gphotos columns and four uploads columns. If any one is
   * missing, update() writes the whole values set to uploads alone.
   */
  private boolean isCombinedUploadsAndGphotosValues(ContentValues values) {
    return values.containsKey(KGP_ACCOUNT_VERSION) && values.containsKey(KGP_FINGERPRINT)
      && values.containsKey(KGP_PHOTO_ID) && values.containsKey(KGP_SIZE)
      && values.containsKey(KGP_TIMESTAMP) && values.containsKey(KGP_TITLE)
      && values.containsKey(KGP_URL) && values.containsKey(KGP_USER_ID)
      && values.containsKey(KEY_STATE) && values.containsKey(KEY_STATE_DETAIL)
      && values.containsKey(KEY_WIFI_ONLY) && values.containsKey(KEY_PRIORITY);
  }

  /**
   * Copies only state, state_detail, wifi_only and priority. Every gphotos key is left out, so the
   * uploads update never sees gphotos columns.
   */
  private ContentValues extractUploadsValues(ContentValues values) {
    ContentValues uploadsValues = new ContentValues();
    uploadsValues.put(KEY_STATE, values.getAsInteger(KEY_STATE));
    uploadsValues.put(KEY_STATE_DETAIL, values.getAsString(KEY_STATE_DETAIL));
    uploadsValues.put(KEY_WIFI_ONLY, values.getAsBoolean(KEY_WIFI_ONLY));
    uploadsValues.put(KEY_PRIORITY, values.getAsInteger(KEY_PRIORITY));
    return uploadsValues;
  }

  /**
   * Copies exactly the eight gphotos columns. Since user_id and photo_id form the primary key, the
   * replace in update() overwrites that photo's existing row.
   */
  private ContentValues extractGphotosValues(ContentValues values) {
    ContentValues gphotosValues = new ContentValues();
    gphotosValues.put(KGP_ACCOUNT_VERSION, values.getAsLong(KGP_ACCOUNT_VERSION));
    gphotosValues.put(KGP_FINGERPRINT, values.getAsByteArray(KGP_FINGERPRINT));
    gphotosValues.put(KGP_PHOTO_ID, values.getAsLong(KGP_PHOTO_ID));
    gphotosValues.put(KGP_SIZE, values.getAsLong(KGP_SIZE));
    gphotosValues.put(KGP_TIMESTAMP, values.getAsLong(KGP_TIMESTAMP));
    gphotosValues.put(KGP_TITLE, values.getAsString(KGP_TITLE));
    gphotosValues.put(KGP_URL, values.getAsString(KGP_URL));
    gphotosValues.put(KGP_USER_ID, values.getAsLong(KGP_USER_ID));
    return gphotosValues;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // Unknown URIs throw. Matched URIs without a delete case log an error and return 0 without
    // notifying.
    MatcherEnum m = MatcherEnum.get(uriMatcher.match(uri));
    if (m == null) {
      throw new IllegalArgumentException("unknown URI " + uri);
    }
    SQLiteDatabase database = dbHelper.getWritableDatabase();
    int count = 0;
    switch (m) {
      case UPLOADS:
        count = database.delete(TABLE_UPLOADS, selection, selectionArgs);
        break;
      case UPLOADS_BY_ID: {
        SelectionArgs sa = SelectionArgs.fromSingleRowUri(uri, selection, selectionArgs);
        count = database.delete(TABLE_UPLOADS, sa.selection, sa.selectionArgs);
        break;
      }
      case GPHOTOS:
        count = database.delete(TABLE_GPHOTOS, selection, selectionArgs);
        break;
      case GPHOTOS_BY_ID: {
        SelectionArgs sa = SelectionArgs.fromSingleRowUri(uri, selection, selectionArgs);
        count = database.delete(TABLE_GPHOTOS, sa.selection, sa.selectionArgs);
        break;
      }
      default:
        Log.e(TAG, "UploadsContentProvider.delete unsupported URI " + uri);
        return 0;
    }
    // Notifies even when count is 0, and always on the URI that was passed in.
    getContext().getContentResolver().notifyChange(uri, null);
    return count;
  }

  private int makeNextPending(Uri uri, ContentValues values, String selection,
      String[] selectionArgs) {
    SQLiteDatabase database = dbHelper.getWritableDatabase();
    // 9999 is the result when uploads is empty. It is also the cap: the new value is always at
    // most 9998 whenever any row exists.
    int firstPriority = 9999;
    int newPriority = firstPriority;
    // The cursor is closed whether or not it has a row.
    Cursor cursor = database.query(TABLE_UPLOADS, PROJECTION_PRIORITY_ONLY, null, null, null,
        null, SORT_BY_PRIORITY, "1");
    if (cursor != null && cursor.moveToFirst()) {
      firstPriority = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PRIORITY));
      // Example: smallest priority 10050 gives min(10050, 9999) - 1 = 9998; smallest 500 gives
      // 499, so the row sorts ahead of every current row.
      newPriority = Math.min(firstPriority, newPriority) - 1;
    }
    if (cursor != null) {
      cursor.close();
    }
    return updatePriority(uri, newPriority);
  }

  private int makeLastPending(Uri uri, ContentValues values, String selection,
      String[] selectionArgs) {
    SQLiteDatabase database = dbHelper.getWritableDatabase();
    // Floor for the new priority: the row gets at least 480001, or one more than the current
    // largest priority when that is larger.
    int firstPriority = 480001;
    int newPriority = firstPriority;
    Cursor cursor = database.query(TABLE_UPLOADS, PROJECTION_PRIORITY_ONLY, null, null, null,
        null, SORT_BY_REVERSE_PRIORITY, "1");
    if (cursor != null && cursor.moveToFirst()) {
      firstPriority = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PRIORITY));
      // Example: largest priority 800050 gives 800051, placing the row after all others; largest
      // 400100 leaves 480001.
      if (firstPriority > newPriority) {
        newPriority = firstPriority + 1;
      }
    }
    if (cursor != null) {
      cursor.close();
    }
    return updatePriority(uri, newPriority);
  }

  private int updatePriority(Uri uri, int newPriority) {
    // For uploads/make_next_pending/42 the last segment is "42", which is bound to WHERE_ID.
    String guid = uri.getLastPathSegment();
    ContentValues cv = new ContentValues();
    Integer iPriority = new Integer(newPriority);
    cv.put(KEY_PRIORITY, iPriority);
    SQLiteDatabase database = dbHelper.getWritableDatabase();
    // Returns 0 if no uploads row has that _id, for example after the trigger has already moved
    // the row to uploads_log.
    int count = database.update(TABLE_UPLOADS, cv, WHERE_ID, new String[]{guid});
    if (count == 1) {
      Log.d(TAG,
          String.format("updatePriority: guid=%s; priority=%d;", guid, iPriority));
    } else {
      Log.w(TAG,
          String.format("updatePriority: failed to update guid=%s; priority=%d; count=%d;",
            guid, newPriority, count));
    }
    return count;
  }

  /**
   * Chained setters collect query parts. Any part left null means no restriction: all columns, no
   * selection, no ordering and no limit.
   */
  private class QueryBuilder {

    private String tables = null;
    private String[] projection = null;
    private String selection = null;
    private String[] selectionArgs = null;
    private String sortOrder = null;
    private Uri notificationUri = null;
    private String where = null;
    private String limit = null;

    public Cursor query() {
      SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
      qb.setTables(tables);
      // The fixed where goes through appendWhere, and SQLiteQueryBuilder wraps it and the caller's
      // selection in parentheses joined by AND.
      if (where != null) {
        qb.appendWhere(where);
      }
      // No grouping or having clause is used. The limit is passed as text, for example "1".
      Cursor cursor = qb.query(dbHelper.getWritableDatabase(), projection, selection,
          selectionArgs, null, null, sortOrder, limit);
      // Without a notification URI the cursor would never be told about later changes. Every case
      // in query() sets one.
      if (notificationUri != null) {
        cursor.setNotificationUri(getContext().getContentResolver(), notificationUri);
      }
      return cursor;
    }

    public QueryBuilder setTables(String tables) {
      this.tables = tables;
      return this;
    }

    public QueryBuilder setProjection(String[] projection) {
      this.projection = projection;
      return this;
    }

    public QueryBuilder setSelection(String selection) {
      this.selection = selection;
      return this;
    }

    public QueryBuilder setSelectionArgs(String[] selectionArgs) {
      this.selectionArgs = selectionArgs;
      return this;
    }

    public QueryBuilder setWhere(String where) {
      this.where = where;
      return this;
    }

    public QueryBuilder setSortOrder(String sortOrder) {
      this.sortOrder = sortOrder;
      return this;
    }

    public QueryBuilder setLimit(String limit) {
      this.limit = limit;
      return this;
    }

    public QueryBuilder setNotificationUri(Uri notificationUri) {
      this.notificationUri = notificationUri;
      return this;
    }
  }

  /**
   * Helper to extract the _id value from a single row Uri to
   * construct a drop-in replacement for the selection and
   * selectionArgs parameters to a ContentProvider query call.
   */
  private static class SelectionArgs {
    public final String selection;
    public final String[] selectionArgs;

    private SelectionArgs(String selection, String[] selectionArgs) {
      this.selection = selection;
      this.selectionArgs = selectionArgs;
    }

    /**
     * Example: uploads/42 with selection "account = ?" and args ["a"] gives "_id = ? AND account =
     * ?" with ["42", "a"]. The id is placed first because its "?" is first in the built string.
     */
    public static SelectionArgs fromSingleRowUri(Uri uri, String selection, String[] selectionArgs) {
      StringBuilder where = new StringBuilder(KEY_ID);
      where.append(" = ?");
      // An empty or null selection adds nothing, so the result is just "_id = ?" with one
      // argument.
      if (!TextUtils.isEmpty(selection)) {
        where.append(" AND ");
        where.append(selection);
      }
      List<String> segments = uri.getPathSegments();
      // The id is taken as the last path segment without checking it; the "#" pattern has already
      // ensured it is numeric.
      String id = segments.get(segments.size() - 1);
      String[] args = null;
      if (selectionArgs == null) {
        args = new String[]{id};
      } else {
        args = new String[selectionArgs.length + 1];
        args[0] = id;
        System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
      }
      return new SelectionArgs(where.toString(), args);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("selection=");
      sb.append(selection);
      // Relies on selectionArgs being non-null, which fromSingleRowUri always ensures by putting
      // the id in the array.
      for (int idx = 0; idx < selectionArgs.length; ++idx) {
        sb.append("; ");
        sb.append(selectionArgs[idx]);
      }
      return sb.toString();
    }
  }

  /**
   * Each constant's path is registered with UriMatcher under its ordinal. Reordering constants
   * changes the codes, but the codes are only used inside this provider.
   */
  private enum MatcherEnum {
    UPLOADS(UPLOADS_PATH),
    /**
     * "#" makes UriMatcher accept only a numeric segment here, so named segments such as
     * has_pending never match this constant.
     */
    UPLOADS_BY_ID(UPLOADS_PATH, "#"),
    UPLOADS_HAS_PENDING(UPLOADS_PATH, "has_pending"),
    UPLOADS_NEXT_PENDING(UPLOADS_PATH, "next_pending"),
    UPLOADS_ALL_PENDING(UPLOADS_PATH, "all_pending"),
    /**
     * Three parts join to "uploads/make_next_pending/#", and updatePriority reads the numeric tail
     * of that path.
     */
    UPLOADS_MAKE_NEXT_PENDING(UPLOADS_PATH, "make_next_pending", "#"),
    UPLOADS_MAKE_LAST_PENDING(UPLOADS_PATH, "make_last_pending", "#"),
    UPLOADS_PENDING_MIME_TYPES(UPLOADS_PATH, "pending_mime_types"),
    UPLOADS_ALL_COMPLETED(UPLOADS_PATH, "all_completed"),
    UPLOADS_LAST_COMPLETED(UPLOADS_PATH, "last_completed"),
    UPLOADS_COMPLETED_MIME_TYPES(UPLOADS_PATH, "completed_mime_types"),
    GPHOTOS(GPHOTOS_PATH),
    GPHOTOS_BY_ID(GPHOTOS_PATH, "#"),
    GPHOTOS_IS_UPLOADED(GPHOTOS_PATH, "is_uploaded"),
    GPHOTOS_LAST_ACCOUNT_VERSION(GPHOTOS_PATH, "last_account_version");

    public final String path;
    /**
     * Cached on the first getUri call with that caller's authority, then returned as is on every
     * later call.
     */
    private Uri uri;

    /**
     * Joins the parts with "/". For example, (UPLOADS_PATH, "has_pending") becomes
     * "uploads/has_pending".
     */
    private MatcherEnum(String... pathParts) {
      StringBuilder sb = new StringBuilder(pathParts[0]);
      for (int idx = 1; idx < pathParts.length; ++idx) {
        sb.append("/");
        sb.append(pathParts[idx]);
      }
      this.path = sb.toString();
    }

    public Uri getUri(CloudSync app) {
      if (uri == null) {
        Uri.Builder b = new Uri.Builder();
        b.scheme(ContentResolver.SCHEME_CONTENT);
        b.authority(app.getAuthority());
        // appendEncodedPath keeps "/" and "#" as written instead of escaping them.
        b.appendEncodedPath(path);
        uri = b.build();
      }
      return uri;
    }

    /**
     * Returns null for out-of-range codes, including NO_MATCH's -1, so callers can turn a null
     * into an unknown-URI error.
     */
    public static MatcherEnum get(int ordinal) {
      return ordinal >= 0 && ordinal < MatcherEnum.values().length
          ? MatcherEnum.values()[ordinal]
          : null;
    }
  }

  /**
   * Creates the full schema for a new file and brings older files forward to DATABASE_VERSION.
   * SQLiteOpenHelper runs both callbacks on the first writable open.
   */
  private static class UploadsDbOpenHelper extends SQLiteOpenHelper {

    private static final String ALTER_UPLOADS_ADD_FINGERPRINT =
        "ALTER TABLE uploads ADD COLUMN fingerprint blob";

    private static final String ALTER_UPLOADS_OWNER_GAIA_ID =
        "ALTER TABLE uploads ADD COLUMN owner_gaia_id integer";

    private static final String CREATE_GPHOTOS_ACCOUNT_VERSION_INDEX =
        "CREATE INDEX " + INDEX_GPHOTOS_ACCOUNT_VERSION
        + " ON " + TABLE_GPHOTOS + " ("
        + KGP_USER_ID
        + ", " + KGP_ACCOUNT_VERSION + " desc"
        + ", " + KGP_PHOTO_ID + " desc"
        + ");";

    private static final String CREATE_GPHOTOS_FINGERPRINT_INDEX =
        "CREATE INDEX " + INDEX_GPHOTOS_FINGERPRINT
        + " ON " + TABLE_GPHOTOS + " ("
        + KGP_USER_ID
        + ", " + KGP_FINGERPRINT
        + ", " + KGP_PHOTO_ID
        + ");";

    /**
     * user_id and photo_id together form the primary key, which lets replace in bulkInsert and
     * update overwrite a photo's row instead of adding a duplicate.
     */
    private static final String CREATE_GPHOTOS_TABLE =
        "CREATE TABLE " + TABLE_GPHOTOS + " ("
        + KGP_ACCOUNT_VERSION + " integer not null"
        + ", " + KGP_FINGERPRINT + " binary(16) not null"
        + ", " + KGP_PHOTO_ID + " integer not null"
        + ", " + KGP_SIZE + " integer not null"
        + ", " + KGP_TIMESTAMP + " integer not null"
        + ", " + KGP_TITLE + " text not null"
        + ", " + KGP_URL + " text not null"
        + ", " + KGP_USER_ID + " integer not null"
        + ", PRIMARY KEY(user_id, photo_id)"
        + ");";

    private static final String CREATE_GPHOTOS_TIMESTAMP_INDEX =
        "CREATE INDEX " + INDEX_GPHOTOS_TIMESTAMP
        + " ON " + TABLE_GPHOTOS + " ("
        + KGP_USER_ID
        + ", " + KGP_TIMESTAMP + " desc"
        + ", " + KGP_PHOTO_ID + " desc"
        + ");";

    /**
     * Leads with title and size, so a lookup by title and size can use it without knowing the
     * user.
     */
    private static final String CREATE_GPHOTOS_TITLE_SIZE_INDEX =
        "CREATE INDEX " + INDEX_GPHOTOS_TITLE_SIZE
        + " ON " + TABLE_GPHOTOS + " ("
        + KGP_TITLE
        + ", " + KGP_SIZE
        + ", " + KGP_USER_ID
        + ", " + KGP_PHOTO_ID
        + ");";

    private static final String CREATE_LOG_DATE_UPLOADED_INDEX =
        "CREATE INDEX " + INDEX_LOG_DATE_UPLOADED
        + " ON " + TABLE_UPLOADS_LOG
        + " (date_uploaded DESC, _id DESC);";

    private static final String CREATE_PRIORITY_INDEX =
        "CREATE INDEX " + INDEX_PRIORITY
        + " ON " + TABLE_UPLOADS
        + " (priority, date_taken DESC);";

    private static final String CREATE_UPLOADS_LOG =
        "CREATE TABLE " + TABLE_UPLOADS_LOG + " ("
        + KUL_ACCOUNT + " text"
        + ", " + KUL_BYTES_TOTAL + " integer not null"
        + ", " + KUL_DATE_UPLOADED + " text not null"
        + ", " + KUL_DESTINATION + " text not null"
        + ", " + KUL_FILE_NAME + " text not null"
        + ", " + KUL_FILE_URI + " text not null"
        + ", " + KUL_ID + " integer primary key"
        + ", " + KUL_MIME_TYPE + " text not null"
        + ", " + KUL_STATE + " integer not null"
        + ", " + KUL_STATE_DETAIL + " text"
        + ", " + KUL_THUMBNAIL_URI + " text"
        + ", " + KUL_WIFI_ONLY + " integer not null"
        + ");";

    private static final String CREATE_UPLOADS_TABLE =
        "CREATE TABLE " + TABLE_UPLOADS + " ("
        + KEY_ACCOUNT + " text"
        + ", " + KEY_AUTH_TOKEN_TYPE + " text"
        + ", " + KEY_BYTES_TOTAL + " integer not null"
        + ", " + KEY_BYTES_UPLOADED + " integer not null"
        + ", " + KEY_FINGERPRINT + " blob"
        + ", " + KEY_DATE_TAKEN + " integer not null"
        + ", " + KEY_DESTINATION + " text not null"
        + ", " + KEY_FILE_NAME + " text not null"
        + ", " + KEY_FILE_URI + " text not null"
        + ", " + KEY_ID + " integer primary key"
        + ", " + KEY_MIME_TYPE + " text not null"
        + ", " + KEY_ORIGIN_CLASS + " text"
        + ", " + KEY_ORIGIN_ID + " text"
        + ", " + KEY_ORIGIN_PACKAGE + " text"
        + ", " + KEY_OWNER_GAIA_ID + " integer"
        + ", " + KEY_PRIORITY + " integer not null"
        + ", " + KEY_REQUEST_TEMPLATE + " text not null"
        + ", " + KEY_URL + " text not null"
        + ", " + KEY_UPLOAD_URL + " text"
        + ", " + KEY_STATE + " integer not null"
        + ", " + KEY_STATE_DETAIL + " text"
        + ", " + KEY_THUMBNAIL_URI + " text"
        + ", " + KEY_WIFI_ONLY + " integer not null"
        + ");";

    /**
     * Fires only when an update sets state to the COMPLETED id. It copies the listed columns into
     * a new log row, stamped with DATETIME('NOW') in UTC, and then deletes the uploads row. The
     * log row gets its own _id rather than the uploads _id.
     */
    private static final String CREATE_UPLOADS_UPDATE_TRIGGER =
        "CREATE TRIGGER " + TRIGGER_UPLOADS_UPDATE
        + " AFTER UPDATE OF state ON " + TABLE_UPLOADS
        + " FOR EACH ROW"
        + " WHEN NEW.state=" + UploadInfo.UploadState.COMPLETED.toDatabaseId()
        + " BEGIN"
        + " INSERT INTO " + TABLE_UPLOADS_LOG + " ("
        + KEY_ACCOUNT
        + ", " + KEY_BYTES_TOTAL
        + ", " + KUL_DATE_UPLOADED
        + ", " + KEY_DESTINATION
        + ", " + KEY_FILE_NAME
        + ", " + KEY_FILE_URI
        + ", " + KEY_MIME_TYPE
        + ", " + KEY_STATE
        + ", " + KEY_STATE_DETAIL
        + ", " + KEY_THUMBNAIL_URI
        + ", " + KEY_WIFI_ONLY
        + ")"
        + " VALUES ("
        + "NEW." + KEY_ACCOUNT
        + ", NEW." + KEY_BYTES_TOTAL
        + ", DATETIME('NOW')"
        + ", NEW." + KEY_DESTINATION
        + ", NEW." + KEY_FILE_NAME
        + ", NEW." + KEY_FILE_URI
        + ", NEW." + KEY_MIME_TYPE
        + ", NEW." + KEY_STATE
        + ", NEW." + KEY_STATE_DETAIL
        + ", NEW." + KEY_THUMBNAIL_URI
        + ", NEW." + KEY_WIFI_ONLY
        + ");"
        + " DELETE FROM " + TABLE_UPLOADS
        + " WHERE _id=NEW." + KEY_ID + ";"
        + " END";

    public UploadsDbOpenHelper(Context context, String name,
                               SQLiteDatabase.CursorFactory factory, int version) {
      super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      Log.v(TAG, String.format("DATABASE: creating %s, version=%d",
            db.getPath(), DATABASE_VERSION));
      // uploads must exist before ix_priority and the trigger on it are created. Nested inside the
      // transaction SQLiteOpenHelper already holds, all of these statements commit together.
      db.beginTransaction();
      db.execSQL(CREATE_UPLOADS_LOG);
      db.execSQL(CREATE_LOG_DATE_UPLOADED_INDEX);
      db.execSQL(CREATE_UPLOADS_TABLE);
      db.execSQL(CREATE_PRIORITY_INDEX);
      db.execSQL(CREATE_UPLOADS_UPDATE_TRIGGER);
      db.execSQL(CREATE_GPHOTOS_TABLE);
      db.execSQL(CREATE_GPHOTOS_ACCOUNT_VERSION_INDEX);
      db.execSQL(CREATE_GPHOTOS_TIMESTAMP_INDEX);
      db.execSQL(CREATE_GPHOTOS_FINGERPRINT_INDEX);
      db.execSQL(CREATE_GPHOTOS_TITLE_SIZE_INDEX);
      db.setTransactionSuccessful();
      db.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Upgrading from below DB_VERSION_GOOGLER_DOGFOOD discards all queued and logged uploads.
      // Dropping a table also drops its indexes and triggers, so onCreate can recreate them under
      // the same names.
      if (oldVersion < DB_VERSION_GOOGLER_DOGFOOD) {
        Log.i(TAG, String.format(
            "DATABASE: version=%d is too old -- dropping all tables and indices", oldVersion));
        db.beginTransaction();
        db.execSQL("DROP INDEX IF EXISTS " + INDEX_PRIORITY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_UPLOADS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_UPLOADS_LOG);
        onCreate(db);
        db.setTransactionSuccessful();
        db.endTransaction();
      } else {
        db.beginTransaction();
        // Each pass applies the step from version to version+1. Example: old version 12 runs the
        // 12, 13 and 14 steps, adding the fingerprint column, then gphotos with three indices,
        // then owner_gaia_id.
        for (int version = oldVersion; version < DATABASE_VERSION; ++version) {
          switch (version) {
            case DB_VERSION_GOOGLER_DOGFOOD:
              Log.d(TAG, String.format("DATABASE: upgrading from=%d to=%d -- " +
                  "adding FINGERPRINT column to UPLOADS table", version, version+1));
              db.execSQL(ALTER_UPLOADS_ADD_FINGERPRINT);
              break;
            case DB_VERSION_GOOGLER_DOGFOOD_FINGERPRINT:
              Log.d(TAG, String.format("DATABASE: upgrading from=%d to=%d -- " +
                  "adding GPHOTOS_TABLE and indices", version, version+1));
              db.execSQL(CREATE_GPHOTOS_TABLE);
              db.execSQL(CREATE_GPHOTOS_ACCOUNT_VERSION_INDEX);
              db.execSQL(CREATE_GPHOTOS_TIMESTAMP_INDEX);
              db.execSQL(CREATE_GPHOTOS_FINGERPRINT_INDEX);
              break;
            case DB_VERSION_GOOGLER_DOGFOOD_FASTER:
              Log.d(TAG, String.format("DATABASE: upgrading from=%d to=%d -- " +
                  "adding owner gaia id column to uploads table", version, version+1));
              db.execSQL(ALTER_UPLOADS_OWNER_GAIA_ID);
              break;
            // Versions with no step leave the schema unchanged and move on to the next pass.
            default:
              break;
          }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
      }
    }
  }

}
