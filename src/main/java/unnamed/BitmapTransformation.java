package unnamed;

import android.graphics.Bitmap;

/** The transform that a bitmap load asks for, applied to the loaded bitmap before it is handed on. */
public final class BitmapTransformation {
    private final Class resultType;
    private final ImageTransform transform;

    public BitmapTransformation(Class resultType, ImageTransform transform) {
        this.resultType = resultType;
        this.transform = transform;
    }

    /** The loaded image with the transform applied; anything but a bitmap passes unchanged. */
    public Object apply(Object loaded) {
        if (resultType == Bitmap.class && loaded instanceof Bitmap) {
            return transform.transform((Bitmap) loaded);
        }
        return loaded;
    }
}
