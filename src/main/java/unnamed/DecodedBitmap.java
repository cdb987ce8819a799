/*
 * Immutable holder that pairs a bitmap with a width and height supplied by the caller rather than
 * read from the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class DecodedBitmap {
    public final Bitmap bitmap;
    public final int height;
    public final int width;

    public DecodedBitmap(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}
