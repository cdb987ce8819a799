/*
 * Post-processes decoded images for BitmapLoaderImpl, drawing bitmaps from the owner's pool and
 * returning spent ones to it. Type 0 reshapes each bitmap using DimensionUtils.getDefaultSize. Any
 * other type center-crops a bitmap that falls short of the requested size on either side into a
 * size-by-size square, and wraps larger ones unchanged. Inputs holding no bitmap pass through
 * untouched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

final class BitmapTransformer implements BitmapTransform
{
    /**
     * 0 selects the reshape path; every other value selects the crop path.
     */
    private final int transformType;
    final BitmapLoaderImpl owner;

    public BitmapTransformer(final BitmapLoaderImpl owner, final int transformType) {
        this.transformType = transformType;
        this.owner = owner;
    }

    @Override
    public final Object transform(final TransformInput transformInput, final Object o) {
        switch (transformType) {
            case 0: {
                final Bitmap extractBitmap = LayoutUtils.extractBitmap(o);
                if (extractBitmap == null) {
                    return o;
                }
                // The pool is asked for a bitmap with the source's dimensions to draw into. The
                // source goes back to the pool only after reshape has read it.
                final Bitmap reusable = this.owner.requestManager.get(extractBitmap.getWidth(), extractBitmap.getHeight());
                final Bitmap result = BitmapOps.reshape(extractBitmap, DimensionUtils.getDefaultSize(this.owner.context), reusable);
                this.owner.requestManager.put(extractBitmap);
                return result;
            }
            default: {
                final Bitmap bitmap = LayoutUtils.extractBitmap(o);
                if (bitmap != null) {
                    // The size comes from the request, so transformInput must be a BitmapRequest
                    // here.
                    final int size = ((BitmapRequest)transformInput).size;
                    // Only a bitmap short of size on some side is cropped; one at least size on
                    // both sides is wrapped as it is.
                    if (bitmap.getWidth() < size || bitmap.getHeight() < size) {
                        final Bitmap reusable = this.owner.requestManager.get(size, size);
                        final int drawMode = CanvasDraw.mode;
                        Bitmap cropped = null;
                        if (size != 0 && size != 0) {
                            if (bitmap.getWidth() == size && bitmap.getHeight() == size) {
                                cropped = bitmap;
                            }
                            else {
                                Bitmap target;
                                // With no pooled bitmap available, a new ARGB_8888 square is
                                // allocated.
                                if (reusable == null) {
                                    target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                                }
                                else {
                                    target = reusable;
                                }
                                if (target != null) {
                                    final Canvas canvas = new Canvas(target);
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();
                                    // Center-crop the source to the target's aspect ratio
                                    if (bitmap.getWidth() * size > bitmap.getHeight() * size) {
                                        width = bitmap.getHeight() * size / size;
                                    }
                                    else {
                                        height = bitmap.getWidth() * size / size;
                                    }
                                    // For an 80 by 60 source and size 100, width was cut to 60, so
                                    // extraWidth is 20, left is 10 and top is 0. The region 10,0
                                    // to 70,60 is then scaled up into 0,0 to 100,100.
                                    final int extraWidth = bitmap.getWidth() - width;
                                    final int extraHeight = bitmap.getHeight() - height;
                                    final int left = extraWidth / 2;
                                    final int top = extraHeight / 2;
                                    CanvasDraw.drawBitmap(canvas, bitmap, new Rect(left, top, width + left, height + top), new Rect(0, 0, size, size));
                                    cropped = target;
                                }
                            }
                        }
                        // A pooled bitmap that did not become the result goes back to the pool. A
                        // source replaced by a new bitmap is returned to the pool as well.
                        if (cropped != reusable) {
                            this.owner.requestManager.put(reusable);
                        }
                        if (cropped != bitmap) {
                            this.owner.requestManager.put(bitmap);
                            return BitmapOps.wrap(cropped);
                        }
                    }
                    return BitmapOps.wrap(bitmap);
                }
                return o;
            }
        }
    }
}
