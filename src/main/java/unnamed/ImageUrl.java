package unnamed;

/** An image's absolute URL on the photo servers. */
public final class ImageUrl {
    public final String url;

    public ImageUrl(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return url;
    }
}
