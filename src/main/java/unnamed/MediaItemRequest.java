package unnamed;

/** The image of a card's media item: its url, with the key of the item that it shows (the item's link). */
public final class MediaItemRequest implements ImageSource2 {
    public final String url;
    public final MediaItemKey key;

    public MediaItemRequest(String url, MediaItemKey key) {
        this.url = url;
        this.key = key;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
