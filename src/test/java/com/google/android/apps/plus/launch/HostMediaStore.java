package com.google.android.apps.plus.launch;

import android.app.Notification;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowService;

/**
 * The device's media store, which Robolectric lacks: the photos that -Dlaunch.photos names
 * (comma-separated paths) are content://media/external/images/media/1, /2, ... in that order,
 * with the columns of MediaStore.Images.Media that the app reads, and each opens as its file.
 * The rows sit in an in-memory SQLite table, so the callers' projections (expressions too),
 * selections and orders run as on a device; the store's files (content://media/external/file) are
 * these photos, each of media_type 1, and the other media tables are empty. The device has its
 * card mounted (MountedCard, installed by the launcher's runner before the application starts, as
 * the uploader reads the card's state when it starts), and its services start in the foreground
 * as on the platform (ForegroundService, installed likewise).
 */
public class HostMediaStore extends ContentProvider {
  private static final String IMAGES = "external/images/media";
  private static final String FILES = "external/file";
  private SQLiteDatabase database;

  /** The card is mounted from the start, as on a device that has one. */
  @Implements(Environment.class)
  public static class MountedCard extends ShadowEnvironment {
    @Implementation
    protected static String getExternalStorageState() {
      return Environment.MEDIA_MOUNTED;
    }
  }

  /**
   * A service's start in the foreground with id 0 asks for no notification, as on the platform
   * (Robolectric's service then reads the missing notification): the uploader's service does so.
   */
  @Implements(Service.class)
  public static class ForegroundService extends ShadowService {
    @Implementation
    @Override
    protected void startForeground(int id, Notification notification) throws Exception {
      if (id != 0) {
        super.startForeground(id, notification);
      }
    }
  }

  /** Registers the store under authority "media" with the photos of -Dlaunch.photos. */
  public static void setUp() {
    HostMediaStore store = Robolectric.buildContentProvider(HostMediaStore.class).create("media").get();
    for (String path : System.getProperty("launch.photos", "").split(",")) {
      if (!path.isBlank()) {
        store.add(new File(path.trim()));
      }
    }
  }

  @Override
  public boolean onCreate() {
    database = SQLiteDatabase.create(null);
    database.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
        + " title TEXT, mime_type TEXT, _size INTEGER, datetaken INTEGER, date_added INTEGER,"
        + " date_modified INTEGER, orientation INTEGER, width INTEGER, height INTEGER,"
        + " bucket_id TEXT, bucket_display_name TEXT, media_type INTEGER DEFAULT 1)");
    return true;
  }

  /** Enters the photo's file as the media scanner does. */
  private void add(File file) {
    if (!file.isFile()) {
      throw new IllegalArgumentException("launch.photos: no file " + file);
    }
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getPath(), bounds);
    String name = file.getName();
    ContentValues row = new ContentValues();
    row.put("_data", file.getAbsolutePath());
    row.put("_display_name", name);
    row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
    row.put("mime_type", bounds.outMimeType != null ? bounds.outMimeType : "image/jpeg");
    row.put("_size", file.length());
    row.put("datetaken", file.lastModified());
    row.put("date_added", System.currentTimeMillis() / 1000);
    row.put("date_modified", file.lastModified() / 1000);
    row.put("orientation", 0);
    row.put("width", bounds.outWidth);
    row.put("height", bounds.outHeight);
    // The bucket is the folder, with the id that Android gives it.
    String folder = file.getAbsoluteFile().getParent();
    row.put("bucket_id", String.valueOf(folder.toLowerCase(Locale.ROOT).hashCode()));
    row.put("bucket_display_name", new File(folder).getName());
    long id = database.insert("images", null, row);
    System.out.println("media store: content://media/" + IMAGES + "/" + id + " is " + file);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    String path = uri.getPath().substring(1);
    if (!path.startsWith(IMAGES) && !path.equals(FILES)) {
      return new MatrixCursor(projection != null ? projection : new String[] {"_id"});
    }
    SQLiteQueryBuilder images = new SQLiteQueryBuilder();
    images.setTables("images");
    if (!path.equals(IMAGES) && !path.equals(FILES)) {
      images.appendWhere("_id = " + Long.parseLong(uri.getLastPathSegment()));
    }
    Cursor cursor = images.query(database, projection, selection, args, null, null, order);
    cursor.setNotificationUri(getContext().getContentResolver(), uri);
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    List<String> segments = uri.getPathSegments();
    if (!uri.getPath().substring(1).startsWith(IMAGES) || segments.size() < 4) {
      return "vnd.android.cursor.dir/image";
    }
    try (Cursor row = query(uri, new String[] {"mime_type"}, null, null, null)) {
      return row.moveToFirst() ? row.getString(0) : null;
    }
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
      if (!uri.getPath().substring(1).startsWith(IMAGES + "/") || !row.moveToFirst()) {
        throw new FileNotFoundException("no photo " + uri);
      }
      return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
    }
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }
}
