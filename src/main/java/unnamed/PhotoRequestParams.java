package unnamed;

/**
 * What a lightbox photo list asks the server for: the owner's profile photos, an album, or one
 * photo, with the label and the text/detail pair of the options that the request may carry.
 * Empty strings stand for fields that are not sent.
 */
public final class PhotoRequestParams {
    public final boolean isProfile;
    public final boolean isAlbum;
    public final String ownerId;
    public final String albumId;
    public final String photoId;
    public final String label;
    public final String text;
    public final String detail;
    /** Sent with a single-photo request. */
    public final boolean active;

    public PhotoRequestParams(boolean isProfile, boolean isAlbum, String ownerId, String albumId,
            String photoId, String label, String text, String detail, boolean active) {
        this.isProfile = isProfile;
        this.isAlbum = isAlbum;
        this.ownerId = ownerId;
        this.albumId = albumId;
        this.photoId = photoId;
        this.label = label;
        this.text = text;
        this.detail = detail;
        this.active = active;
    }
}
