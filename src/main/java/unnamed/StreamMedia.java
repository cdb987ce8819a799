package unnamed;

import com.google.android.apps.plus.api.MediaRef;

/**
 * One photo or video of a stream album (StreamAlbumViewGroup): where it is (its owner, album and
 * photo ids on the server, its url, or a uri on the device), its kind, size and caption.
 */
public final class StreamMedia {
    public String ownerId;
    public String albumId;
    public long photoId;
    public String url;
    /** The media's uri on the device, or null when it is on the server only. */
    public String localUri;
    public MediaRef.MediaType type = MediaRef.MediaType.IMAGE;
    public short width;
    public short height;
    public String caption;

    /** Whether the media is on this device. */
    public final boolean isLocal() {
        return localUri != null;
    }

    public final String getLocalUri() {
        return localUri;
    }
}
