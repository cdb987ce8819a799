package unnamed;

/**
 * What a bitmap transform (BitmapTransform) is told of the load that it transforms: the request of
 * the load (a BitmapRequest for the loads of BitmapLoaderImpl).
 */
public interface TransformInput {
}
