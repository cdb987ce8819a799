package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.api.MediaRef;

/**
 * A one-up view that shows a photo (mMediaRef) behind its content: a subclass loads it into
 * mMediaImage; the listener hears once when the photo is first drawn.
 */
public class OneUpBackgroundView extends View {
    /** Filters a photo that is drawn at another size than its own. */
    protected static final Paint sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    protected MediaRef mMediaRef;
    protected MediaImage mMediaImage;
    protected int mScaleType;
    /** Whether the photo has been drawn once. */
    protected boolean mHasSeenImage;
    private BackgroundViewLoadedListener mListener;

    /** Hears that the view's photo was drawn for the first time. */
    public static interface BackgroundViewLoadedListener {
        void onBackgroundViewLoaded(OneUpBackgroundView view);
    }

    public OneUpBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows mediaRef; a new photo is loaded at the next layout. */
    public void init(MediaRef mediaRef, int scaleType, BackgroundViewLoadedListener listener) {
        mMediaRef = mediaRef;
        mScaleType = scaleType;
        mListener = listener;
        mMediaImage = null;
        mHasSeenImage = false;
        requestLayout();
    }

    /** The photo changed in the image cache: it is fetched and drawn again. */
    protected void onImageChanged() {
        if (mMediaImage != null) {
            mMediaImage.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMediaImage != null) {
            // A photo that is new or changed (invalidated) is fetched from the image cache.
            mMediaImage.refreshIfInvalidated();
        }
        if (!mHasSeenImage && mMediaImage != null && mMediaImage.getBitmap() != null) {
            mHasSeenImage = true;
            if (mListener != null) {
                mListener.onBackgroundViewLoaded(this);
            }
        }
    }
}
