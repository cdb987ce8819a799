package unnamed;

/**
 * Loads images of sources as files, frame sequences or bitmaps. Each load answers with the handle
 * of its request and callback, which unsubscribes it.
 */
public interface ImageLoader2 {
    ObjectPair loadAsFile(ImageSource2 source, LoadOptions options, ResourceCallback callback,
            ErrorCallback errorListener);

    ObjectPair loadAsFrames(ImageSource2 source, LoadOptions options, ResourceCallback callback,
            ErrorCallback errorListener);

    ObjectPair loadAsBitmap(ImageSource2 source, LoadOptions options, ResourceCallback callback,
            ErrorCallback errorListener, ImageTransform transform);
}
