/*
 * Describes an image to fetch by URL, photo id and target width and height, and serves as a value
 * key for it. equals compares all four fields. hashCode mixes only the URL, width and height, and
 * caches the result.
 */
package com.google.android.apps.plus.content;

import com.google.android.apps.plus.api.MediaRef;

public class RemoteImageRequest extends ImageRequest {
    /**
     * Lazily computed hash where zero means not yet computed, so a hash that truly works out to
     * zero is recomputed on every call.
     */
    private int mHashCode;
    private final int mHeight;
    private final long mPhotoId;
    private final String mUrl;
    private final int mWidth;

    /**
     * Accepts a ref with only a photo id; such a request has a null URL, so isEmpty() returns
     * true.
     */
    public RemoteImageRequest(MediaRef ref, int width, int height) {
        if (ref == null || !(ref.hasUrl() || ref.hasPhotoId())) {
            throw new IllegalArgumentException("MediaRef must have either a URL or a photo ID");
        }
        this.mUrl = ref.getUrl();
        this.mPhotoId = ref.getPhotoId();
        this.mWidth = width;
        this.mHeight = height;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public long getPhotoId() {
        return this.mPhotoId;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public boolean isEmpty() {
        return this.mUrl == null;
    }

    public int hashCode() {
        if (this.mHashCode == 0) {
            // Example: a null URL with width 100 and height 50 gives (0+527)*31=16337, then
            // +100=16437, then *31=509547, then +50=509597. The photo id is left out of the hash,
            // which still keeps it consistent with equals, because equal requests also share the
            // URL, width and height.
            this.mHashCode = (((((this.mUrl == null ? 0 : this.mUrl.hashCode()) + 527) * 31) + this.mWidth) * 31) + this.mHeight;
        }
        return this.mHashCode;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RemoteImageRequest)) {
            return false;
        }
        RemoteImageRequest request = (RemoteImageRequest) other;
        if ((this.mUrl == null ? request.mUrl == null : this.mUrl.equals(request.mUrl)) && this.mPhotoId == request.mPhotoId && this.mWidth == request.mWidth && this.mHeight == request.mHeight) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "RemoteImageRequest: " + this.mUrl + " (" + this.mWidth + ", " + this.mHeight + ")";
    }
}
