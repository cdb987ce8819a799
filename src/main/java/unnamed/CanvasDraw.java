package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws bitmaps for the bitmap transforms, filtered so that a scaled bitmap stays smooth. */
public final class CanvasDraw {
    /** The paint flags that bitmaps are drawn with. */
    public static final int mode = Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG;
    private static final Paint PAINT = new Paint(mode);

    private CanvasDraw() {
    }

    /** Draws the src part of the bitmap into the dst part of the canvas. */
    public static void drawBitmap(Canvas canvas, Bitmap bitmap, Rect src, Rect dst) {
        canvas.drawBitmap(bitmap, src, dst, PAINT);
    }
}
