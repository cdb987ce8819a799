package com.google.android.apps.plus.content;

/**
 * Abstract base class for image requests.
 */
public abstract class ImageRequest {

    /**
     * True when the request has nothing to load.
     */
    public abstract boolean isEmpty();
}
