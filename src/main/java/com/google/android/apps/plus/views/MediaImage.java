package com.google.android.apps.plus.views;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.service.ImageCache;

/**
 * An image of a post's media that a view draws itself: it asks the image cache for its bitmap and
 * redraws the view when the bitmap comes. Marked invalid when the cache's copy changed, it asks
 * again on the next refresh.
 */
public class MediaImage implements ImageCache.ImageConsumer {

    private final View mView;
    private final RemoteImageRequest mRequest;
    private Bitmap mBitmap;
    private boolean mLoaded;
    private boolean mInvalidated;

    public MediaImage(View view, RemoteImageRequest request) {
        mView = view;
        mRequest = request;
    }

    public String getUrl() {
        return mRequest.getUrl();
    }

    public void load() {
        ImageCache.getInstance(mView.getContext()).loadImage(this, mRequest);
    }

    /** The cache's copy of the image changed; refreshIfInvalidated asks for it again. */
    public void invalidate() {
        mInvalidated = true;
    }

    public void refreshIfInvalidated() {
        if (mInvalidated) {
            mInvalidated = false;
            ImageCache.getInstance(mView.getContext()).refreshImage(this, mRequest);
        }
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean loading) {
        mBitmap = bitmap;
        mLoaded = !loading;
        mView.invalidate();
    }
}
