package unnamed;

/**
 * One picked media item of a share: the media it shows and the text read out for it.
 */
public final class ShareItem {
    private final BannerPhoto mediaRef;
    private final String description;

    public ShareItem(BannerPhoto mediaRef, String description) {
        this.mediaRef = mediaRef;
        this.description = description;
    }

    public final BannerPhoto getMediaRef() {
        return mediaRef;
    }

    public final String getDescription() {
        return description;
    }
}
