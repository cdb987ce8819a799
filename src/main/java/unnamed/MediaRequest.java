package unnamed;

/**
 * A shared item's media: its kind (MediaType) and where it is: uploaded (it has a photo id on
 * the server) or local (a content or file uri on the device).
 */
public final class MediaRequest {
    public final int type;
    public final long photoId;
    public final String url;
    public final android.net.Uri uri;

    public MediaRequest(int type, long photoId, String url, android.net.Uri uri) {
        this.type = type;
        this.photoId = photoId;
        this.url = url;
        this.uri = uri;
    }

    public static MediaRequest fromPhoto(BannerPhoto photo) {
        return new MediaRequest(photo.mediaType, photo.photoId, photo.url, photo.uri);
    }

    public boolean isUploaded() {
        return photoId != 0;
    }

    public boolean isLocal() {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "content".equals(scheme) || "file".equals(scheme);
    }
}
