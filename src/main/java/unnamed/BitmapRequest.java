package unnamed;

/**
 * What one bitmap load of BitmapLoaderImpl asks for: the image, its size in pixels (square), the
 * transform mode (1 crop to the size, 2 reshape to the default size, any other none) and the load's
 * options. Requests that ask for the same are equal, so that a running load is shared; spare
 * requests are kept in a list through next.
 */
public final class BitmapRequest implements TransformInput {
    public BannerPhoto photo;
    public int size;
    public int mode;
    public int options;
    /** The next spare request, while this one is spare. */
    public BitmapRequest next;

    public void set(BannerPhoto photo, int size, int mode, int options) {
        this.photo = photo;
        this.size = size;
        this.mode = mode;
        this.options = options;
    }

    /**
     * The image engine's key of the load: a bitmap of the image at most size by size, told apart
     * from the other modes' and options' loads of the same image by its transform name.
     */
    public FetchKey toFetchKey() {
        FetchKey key = new FetchKey();
        key.set(0, photo, 0, size, size, -1);
        key.transformName = "bitmap_request_" + mode + "_" + options;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BitmapRequest)) {
            return false;
        }
        BitmapRequest request = (BitmapRequest) other;
        return java.util.Objects.equals(photo, request.photo) && size == request.size && mode == request.mode
                && options == request.options;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(photo, size, mode, options);
    }
}
