package unnamed;

/**
 * One media item of an activity's media collection (ContextRegistry.buildItem): the collection's
 * key, the item's description, the hash of its photo, its video's address, its id, size and
 * dimensions, and its media type (1 a photo, 2 to 4 the other kinds that MediaRecord tells apart).
 */
public final class ActivityItem {
    public final String key;
    public final String contentDescription;
    public final String photoHash;
    public final String videoUrl;
    public final String uteId;
    public final long contentSize;
    public final short width;
    public final short height;
    public final int mediaType;

    public ActivityItem(String key, String contentDescription, String photoHash, String videoUrl,
            String uteId, long contentSize, short width, short height, int mediaType) {
        this.key = key;
        this.contentDescription = contentDescription;
        this.photoHash = photoHash;
        this.videoUrl = videoUrl;
        this.uteId = uteId;
        this.contentSize = contentSize;
        this.width = width;
        this.height = height;
        this.mediaType = mediaType;
    }
}
