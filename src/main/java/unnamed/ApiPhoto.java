package unnamed;

/**
 * A photo as the server's api gives it (StreamAlbumViewGroup.setMediaArray): its data (id and
 * owner) and its images, the first of which is shown, with the link that a click opens.
 */
public final class ApiPhoto {
    public ApiPhotoData data;
    public Image[] images;

    /** One image of the photo: its url, and the link it leads to, if any. */
    public static final class Image {
        public String url;
        public Link link;
    }

    /** Where an image leads. */
    public static final class Link {
        public String url;
    }
}
