package unnamed;

/** Reads image URLs, which may leave out their scheme. */
public final class ImageUrls {
    private ImageUrls() {
    }

    public static ImageUrl parse(String url) {
        return new ImageUrl(AppContextHolder.convertUrl(url));
    }
}
