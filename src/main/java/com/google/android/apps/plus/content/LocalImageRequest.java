/*
 * Holds the media ref of an on-device image with the width and height it is to be fitted into.
 * Requests are keyed by the ref's local URI and that size, so two requests for the same URI and
 * size are equal and hash alike, whatever else their refs hold.
 */
package com.google.android.apps.plus.content;

import android.net.Uri;

import com.google.android.apps.plus.api.MediaRef;

/**
 * Describes a request for a bitmap of an image on the device, fitted into a width and height.
 */
public class LocalImageRequest extends ImageRequest {
    private final MediaRef mMediaRef;
    private final Uri mUri;
    private final int mWidth;
    private final int mHeight;

    public LocalImageRequest(MediaRef ref, int width, int height) {
        // The URI is read once here, so a ref without a local URI is turned away at construction.
        if (ref == null || !ref.hasLocalUri()) {
            throw new IllegalArgumentException("MediaRef must have a local URI");
        }
        mMediaRef = ref;
        mUri = ref.getLocalUri();
        mWidth = width;
        mHeight = height;
    }

    public MediaRef getMediaRef() {
        return mMediaRef;
    }

    public Uri getUri() {
        return mUri;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean isEmpty() {
        return mUri == null;
    }

    @Override
    public int hashCode() {
        // With a URI hash of 1, width 100 and height 50, this is ((1 + 527) * 31 + 100) * 31 + 50
        // = 510558.
        return ((mUri.hashCode() + 527) * 31 + mWidth) * 31 + mHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LocalImageRequest)) {
            return false;
        }
        LocalImageRequest request = (LocalImageRequest) other;
        return mUri.equals(request.mUri) && mWidth == request.mWidth
                && mHeight == request.mHeight;
    }

    @Override
    public String toString() {
        return "LocalImageRequest: " + mUri + " (" + mWidth + ", " + mHeight + ")";
    }
}
