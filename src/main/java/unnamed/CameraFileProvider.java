/*
 * Serves files in the "camera" folder of the app's cache directory by content uris whose path is
 * that folder plus one file name. fileOf turns a uri into its file and is the check that openFile
 * and query share. getType works only from the name's extension. The caller's mode string decides
 * whether openFile reads or writes the same uri, while insert, update and delete always throw.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Shares the files of the app's cache folder "camera" (the media picker's camera card captures into
 * it) with the camera app under the app's ".camera" authority, by the uris that FileUris makes
 * (content://AUTHORITY/camera/NAME): the camera opens them to write, the picker to read.
 */
public final class CameraFileProvider extends ContentProvider {
  static final String FOLDER = "camera";

  @Override
  public boolean onCreate() {
    return true;
  }

  private File fileOf(Uri uri) throws FileNotFoundException {
    List<String> segments = uri.getPathSegments();
    // Rejects a path with other than two segments, another first segment, or a name containing
    // "..": for example camera/a/b or camera/.. fail.
    if (segments.size() != 2 || !FOLDER.equals(segments.get(0)) || segments.get(1).contains("..")) {
      throw new FileNotFoundException("Not a camera file: " + uri);
    }
    return new File(new File(getContext().getCacheDir(), FOLDER), segments.get(1));
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    // parseMode turns the caller's mode, such as "r" or "w", into the open flags.
    return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public String getType(Uri uri) {
    // For "img.jpg" the extension is "jpg"; an unknown or missing extension falls back to
    // application/octet-stream.
    String extension = MimeTypeMap.getFileExtensionFromUrl(uri.getLastPathSegment());
    String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    File file;
    try {
      file = fileOf(uri);
    } catch (FileNotFoundException e) {
      // An uri that fileOf rejects gives a null cursor instead of an exception.
      return null;
    }
    MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
    // A file not yet written reports length 0, as File.length does for a missing file.
    cursor.addRow(new Object[] {file.getName(), file.length()});
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("Camera files are made by the camera card");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Camera files are written through openFile");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("The camera card deletes its own files");
  }
}
