package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/** Bitmap steps of the bitmap transforms (BitmapTransformer). */
public final class BitmapOps {
    private BitmapOps() {
    }

    /**
     * The bitmap scaled to size by size: the bitmap itself when it has that size already, else drawn
     * into reusable when that is a mutable bitmap of the size, else into a new one.
     */
    public static Bitmap reshape(Bitmap source, int size, Bitmap reusable) {
        if (source.getWidth() == size && source.getHeight() == size) {
            return source;
        }
        Bitmap target = reusable != null && reusable.isMutable() && reusable.getWidth() == size
                && reusable.getHeight() == size ? reusable : Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        target.eraseColor(0);
        CanvasDraw.drawBitmap(new Canvas(target), source, new Rect(0, 0, source.getWidth(), source.getHeight()),
                new Rect(0, 0, size, size));
        return target;
    }

    /** The bitmap as a decoded image of its full size. */
    public static DecodedBitmap wrap(Bitmap bitmap) {
        return new DecodedBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight());
    }
}
