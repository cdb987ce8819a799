/*
 * Draws a region of a DecodedBitmap's bitmap, sized by the width and height recorded with it, at
 * the canvas origin. The constructor fixes the source and destination rectangles to the same
 * width-by-height box, so draw copies that top-left region one to one and never reads the
 * drawable's bounds. Alpha and color filter changes go to the shared Paint and request a redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws a bitmap at the width and height given by its {@link DecodedBitmap}.
 */
public final class FixedBitmapDrawable extends Drawable {
    private final DecodedBitmap bitmapInfo;
    private final Rect srcRect;
    private final Rect dstRect;
    private final Paint paint;

    public FixedBitmapDrawable(DecodedBitmap info) {
        paint = new Paint(6);
        bitmapInfo = info;

        srcRect = new Rect();
        srcRect.set(0, 0, bitmapInfo.width, bitmapInfo.height);
        dstRect = new Rect();
        dstRect.set(0, 0, bitmapInfo.width, bitmapInfo.height);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(bitmapInfo.bitmap, srcRect, dstRect, paint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return bitmapInfo.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return bitmapInfo.width;
    }

    @Override
    public final int getOpacity() {
        Bitmap bitmap = bitmapInfo.bitmap;
        // Translucent when there is no bitmap, the bitmap has an alpha channel, or the paint alpha
        // is below 255; for example, setAlpha(128) on an opaque bitmap makes this report
        // TRANSLUCENT.
        if ((bitmap == null) || bitmap.hasAlpha() || (paint.getAlpha() < 255)) {
          return PixelFormat.TRANSLUCENT;
        }

        return PixelFormat.OPAQUE;
    }

    @Override
    public final void setAlpha(int alpha) {
        // The redraw is skipped when the alpha is unchanged.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }
}
