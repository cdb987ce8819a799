package com.google.android.apps.plus.content;

import com.google.android.apps.plus.api.MediaRef;

/**
 * The image of a post's media (an image, a video's or a link's thumbnail, a title image) at its
 * address, fetched at the given size as other remote images are. The media type names the kind
 * of media the image shows.
 */
public class MediaImageRequest extends RemoteImageRequest {

    private final String mMediaType;

    /** A square image, size pixels on each side. */
    public MediaImageRequest(String url, String mediaType, int size) {
        this(url, mediaType, size, size, false);
    }

    public MediaImageRequest(String url, String mediaType, int width, int height,
            boolean crop) {
        super(new MediaRef(url, MediaRef.MediaType.IMAGE), width, height);
        mMediaType = mediaType;
    }

    public String getMediaType() {
        return mMediaType;
    }
}
