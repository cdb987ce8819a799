package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmaps that a decoder may decode into again ({@link ImageRequest#pool}, BitmapDecoder).
 */
public interface ReusableBitmapPool {
  /** A pool that has no bitmaps to give. */
  ReusableBitmapPool NONE = (width, height) -> null;

  /** A mutable bitmap that an image of width by height pixels fits into, or null. */
  Bitmap getBitmap(int width, int height);
}
