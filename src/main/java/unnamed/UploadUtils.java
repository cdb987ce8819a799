/*
 * Upload helpers: reading an image's dimensions without decoding its pixels, checking that a
 * content type is a bare media type, and rejecting header values that hold NUL, CR or LF.
 * defaultHandler is a shared NoopImagePreprocessor.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class UploadUtils {

  public static final Logger2 LOGGER = Logger2.forName("iu.UploadUtils");

  public static final ImagePreprocessor defaultHandler = new NoopImagePreprocessor();

  public static Point readImageSize(ContentResolver resolver, Uri uri) throws IOException {
    InputStream openInputStream = null;
    try {
      final BitmapFactory.Options bitmapFactory$Options = new BitmapFactory.Options();
      // With inJustDecodeBounds, BitmapFactory only fills outWidth and outHeight. A stream it
      // cannot decode leaves both at -1, so the caller gets Point(-1, -1) rather than an
      // exception.
      bitmapFactory$Options.inJustDecodeBounds = true;
      openInputStream = resolver.openInputStream(uri);
      BitmapFactory.decodeStream(openInputStream, null, bitmapFactory$Options);
      return new Point(bitmapFactory$Options.outWidth, bitmapFactory$Options.outHeight);
    }
    catch (NullPointerException ex) {
      // report a NullPointerException while decoding as an I/O error
      throw new IOException(ex);
    }
    finally {
      // Errors on close are ignored, so a size that has already been read is still returned.
      if (openInputStream != null) {
        try {
          openInputStream.close();
        }
        catch (IOException ex2) {}
      }
    }
  }

  /**
   * Whether the type is a plain image, video or audio type; a type with parameters ("image/jpeg;
   * charset=x") or null is not.
   */
  public static boolean isSupportedContentType(String contentType) {
    // matches() must cover the whole string, and the type part is lowercase only. "video/mp4"
    // passes, while "IMAGE/png" and "text/plain" fail.
    return contentType != null && contentType.matches("(image|video|audio)/[A-Za-z0-9.+-]+");
  }

  static boolean isValidHeaderValue (final String s) {
    // Any NUL, CR or LF fails, so "a\r\nb" is rejected. An empty string passes.
    for (char c : s.toCharArray()) {
      if (c == '\0' || c == '\r' || c == '\n') {
        return false;
      }
    }
    return true;
  }
}
