package unnamed;

/**
 * Changes the image of a finished bitmap load before its listeners hear of it (SessionState's
 * transformer, applied by RequestEngine).
 */
public interface BitmapTransform {
    /** The image to hand on: the loaded one (a Bitmap or a DecodedBitmap) changed, or as it is. */
    Object transform(TransformInput input, Object image);
}
