/*
 * Declares a single-method source that hands out an Android Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSource {
  Bitmap getBitmap();
}
