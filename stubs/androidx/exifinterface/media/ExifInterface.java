// Stand-in for androidx.exifinterface.media.ExifInterface (AndroidX exifinterface, not fetched):
// the framework's ExifInterface, as Glide reads an image's orientation from a stream.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
  private final android.media.ExifInterface exif;

  public ExifInterface(InputStream input) throws IOException {
    exif = new android.media.ExifInterface(input);
  }

  public int getAttributeInt(String tag, int defaultValue) {
    return exif.getAttributeInt(tag, defaultValue);
  }
}
