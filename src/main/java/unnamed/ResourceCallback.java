package unnamed;

/** Hears the result of an image load: the bitmap, frame sequence or file that was asked for. */
public interface ResourceCallback {
    void onResourceReady(Object resource);
}
