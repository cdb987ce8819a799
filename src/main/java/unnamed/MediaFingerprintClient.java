package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Fingerprints the media at a uri (MediaFingerprint of its bytes), so that a picked photo can be
 * checked to be unchanged before it is uploaded. With useCache, a fingerprint taken before for the
 * same uri is given again.
 */
public final class MediaFingerprintClient {
  private final Context context;
  private final Map<String, String> cache = new HashMap<>();

  public MediaFingerprintClient(Context context) {
    this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
  }

  /** The fingerprint, or null when the media cannot be read. */
  public synchronized String computeFingerprint(String uri, boolean useCache) {
    if (useCache && cache.containsKey(uri)) {
      return cache.get(uri);
    }
    String fingerprint = null;
    try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri))) {
      if (stream != null) {
        fingerprint = MediaFingerprint.compute(stream);
      }
    } catch (IOException | SecurityException e) {
      fingerprint = null;
    }
    if (fingerprint != null) {
      cache.put(uri, fingerprint);
    }
    return fingerprint;
  }
}
