package unnamed;

import com.google.android.apps.plus.api.MediaRef;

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

    /**
     * The photo that the request shows, as media views bind it (StreamAlbumViewGroup); set by the
     * factories that take a context.
     */
    public BannerPhoto reference;
    /** The media's kind as the older photo viewer names it; set with reference. */
    public MediaRef.MediaType kind;

    public static MediaRequest fromPhoto(BannerPhoto photo) {
        return new MediaRequest(photo.mediaType, photo.photoId, photo.url, photo.uri);
    }

    /** The media at url (an animation, say). */
    public static MediaRequest fromUrl(android.content.Context context, String url, MediaRef.MediaType kind) {
        return of(BannerPhoto.create(context, url, toMediaType(kind)), kind);
    }

    /** A photo of ownerId on the server (photoId), at url, or on the device at uri. */
    public static MediaRequest fromPhoto(android.content.Context context, String ownerId, long photoId, String url,
            android.net.Uri uri, MediaRef.MediaType kind) {
        return of(BannerPhoto.create(context, ownerId, photoId, url, uri, toMediaType(kind)), kind);
    }

    private static MediaRequest of(BannerPhoto photo, MediaRef.MediaType kind) {
        MediaRequest request = fromPhoto(photo);
        request.reference = photo;
        request.kind = kind;
        return request;
    }

    /** The MediaType number of a kind: a panorama is an image. */
    private static int toMediaType(MediaRef.MediaType kind) {
        if (kind == MediaRef.MediaType.VIDEO) {
            return MediaType.VIDEO;
        }
        return kind == MediaRef.MediaType.ANIMATION ? MediaType.ANIMATION : MediaType.IMAGE;
    }

    /** The request as the photo viewer takes it (PhotoLauncher). */
    public MediaRef toMediaRef() {
        String ownerId = reference == null ? null : reference.ownerId;
        return new MediaRef(ownerId, photoId, url, uri, kind == null ? MediaRef.MediaType.IMAGE : kind);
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
