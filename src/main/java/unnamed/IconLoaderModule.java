package unnamed;

/** The binding of the factory that turns the addresses of icons into image sources. */
public final class IconLoaderModule implements Factory2 {
    @Override
    public final DrawableImageSourceFactory get() {
        return new DrawableImageSourceFactory();
    }
}
