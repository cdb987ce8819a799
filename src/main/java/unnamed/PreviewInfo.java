package unnamed;

/** What a link preview shows: its url, title, description and image. */
public final class PreviewInfo {
    private final String url;
    private final String title;
    private final String description;
    private final String imageUrl;

    public PreviewInfo(String url, String title, String description, String imageUrl) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The image's url, or defaultUrl when the preview has none. */
    public String getImageUrl(String defaultUrl) {
        return imageUrl != null ? imageUrl : defaultUrl;
    }
}
