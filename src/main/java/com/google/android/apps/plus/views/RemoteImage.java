package com.google.android.apps.plus.views;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.service.ImageCache;

/**
 * A remote image that a view draws itself, such as an event's theme: it asks the image cache for
 * its bitmap and redraws the view when the bitmap comes. Marked invalid when the cache's copy
 * changed, it asks again on the next refresh.
 */
public class RemoteImage implements ImageCache.ImageConsumer {

    private final View mView;
    private final ImageRequest mRequest;
    private Bitmap mBitmap;
    private boolean mInvalidated;

    public RemoteImage(View view, ImageRequest request) {
        mView = view;
        mRequest = request;
    }

    public ImageRequest getRequest() {
        return mRequest;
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

    @Override
    public void setBitmap(Bitmap bitmap, boolean loading) {
        mBitmap = bitmap;
        mView.invalidate();
    }
}
