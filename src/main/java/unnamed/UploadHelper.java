package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.Fingerprint;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Prepares local media for upload: one per process. A file's content hash names it to the upload
 * server; hashes are kept by uri so that a file is read once.
 */
public final class UploadHelper {
  private static UploadHelper instance;

  private final Context context;
  private final Map<String, String> hashes = new HashMap<>();

  private UploadHelper(Context context) {
    this.context = context;
  }

  public static synchronized UploadHelper getInstance(Context context) {
    if (instance == null) {
      instance = new UploadHelper(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * The hex SHA-1 of the content at uri, or null when it cannot be read. A hash computed before is
   * returned again unless recompute is set.
   */
  public synchronized String computeHash(String uri, boolean recompute) {
    if (uri == null) {
      return null;
    }
    if (!recompute && hashes.containsKey(uri)) {
      return hashes.get(uri);
    }
    try {
      String hash = Fingerprint.fromUri(context.getContentResolver(), Uri.parse(uri)).toHexString();
      hashes.put(uri, hash);
      return hash;
    } catch (IOException | RuntimeException e) {
      Log.w("UploadHelper", "Cannot hash " + uri, e);
      return null;
    }
  }
}
