package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.service.ImageResourceManager;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;

/**
 * Image view that shows the photo of a media reference, loaded through the
 * {@link ImageResourceManager} at the view's size category (0, the default, is the view's own
 * size). The photo is bound while the view is attached and not stopped, and let go when it is
 * detached, stopped or recycled. While the photo loads the loading drawable shows; where it is
 * missing or fails, the missing drawable. Scale mode 0 fits the photo in the view; scale mode 1
 * fills the view with it, the zoom bias placing the crop (0.5 is centred). A dimmed view is drawn
 * half transparent.
 */
public class ImageResourceView extends ImageView implements ResourceConsumer {

    /** Hears that the photo has loaded, or has failed to. */
    public interface OnImageLoadListener {
        void onImageLoadFinished();
    }

    private static ImageResourceManager sImageResourceManager;

    private MediaRef mMediaRef;
    private Resource mResource;
    private int mSizeCategory;
    private int mScaleMode;
    private float mZoomBias;
    private boolean mFadeIn;
    private boolean mResourceMissing;
    private boolean mAttached;
    private boolean mStopped;
    private boolean mWaitingForImage;
    private Drawable mResourceLoadingDrawable;
    private Drawable mResourceMissingDrawable;
    private OnImageLoadListener mOnImageLoadListener;

    public ImageResourceView(Context context) {
        this(context, null);
    }

    public ImageResourceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageResourceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (sImageResourceManager == null) {
            sImageResourceManager = ImageResourceManager.getInstance(context);
        }
        setScaleMode(0);
    }

    public void setMediaRef(MediaRef mediaRef) {
        if (mediaRef == null ? mMediaRef == null : mediaRef.equals(mMediaRef)) {
            return;
        }
        unbindResources();
        mMediaRef = mediaRef;
        mResourceMissing = false;
        bindResources();
        updateDrawable();
    }

    public void setSizeCategory(int sizeCategory) {
        if (mSizeCategory != sizeCategory) {
            mSizeCategory = sizeCategory;
            rebind();
        }
    }

    public void setScaleMode(int scaleMode) {
        mScaleMode = scaleMode;
        setScaleType(scaleMode == 1 ? ScaleType.MATRIX : ScaleType.FIT_CENTER);
        configureMatrix();
    }

    public void setZoomBias(float zoomBias) {
        mZoomBias = zoomBias;
        configureMatrix();
    }

    public void setFadeIn(boolean fadeIn) {
        mFadeIn = fadeIn;
    }

    public void setDimmed(boolean dimmed) {
        setImageAlpha(dimmed ? 128 : 255);
    }

    public void setResourceLoadingDrawable(Drawable drawable) {
        mResourceLoadingDrawable = drawable;
        updateDrawable();
    }

    public void setResourceLoadingDrawable(int resId) {
        setResourceLoadingDrawable(getResources().getDrawable(resId));
    }

    public void setResourceMissingDrawable(int resId) {
        mResourceMissingDrawable = getResources().getDrawable(resId);
        updateDrawable();
    }

    /** Shows the missing drawable in place of the photo, until another reference is set. */
    public void setResourceMissing(boolean missing) {
        mResourceMissing = missing;
        updateDrawable();
    }

    public void setOnImageListener(OnImageLoadListener listener) {
        mOnImageLoadListener = listener;
    }

    /** Lets go of the photo and the reference, so the view can be reused for another. */
    public void onRecycle() {
        unbindResources();
        mMediaRef = null;
        mResourceMissing = false;
        animate().cancel();
        setAlpha(1f);
        updateDrawable();
    }

    /** Binds the photo again after {@link #onStop}. */
    public void onResume() {
        mStopped = false;
        bindResources();
        updateDrawable();
    }

    /** Lets go of the photo while the screen is stopped; the reference is kept. */
    public void onStop() {
        mStopped = true;
        unbindResources();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        bindResources();
        updateDrawable();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
        unbindResources();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A view of custom size asks for the photo at its new size.
        if (mSizeCategory == 0) {
            rebind();
        }
        configureMatrix();
    }

    @Override
    public void bindResources() {
        if (mResource != null || mMediaRef == null || !mAttached || mStopped) {
            return;
        }
        if (mSizeCategory == 0) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            if (width <= 0 || height <= 0) {
                // Bound once the view is laid out.
                return;
            }
            mResource = sImageResourceManager.getMediaWithCustomSize(mMediaRef, width, height,
                    this);
        } else {
            mResource = sImageResourceManager.getMedia(mMediaRef, mSizeCategory, this);
        }
        // Only a photo that is not yet at hand fades in when it comes.
        mWaitingForImage = false;
        int status = mResource.getStatus();
        if (status == 2 || status == 3) {
            mWaitingForImage = true;
        } else {
            onLoadFinished(status);
        }
    }

    @Override
    public void unbindResources() {
        if (mResource != null) {
            mResource.unregister(this);
            mResource = null;
        }
    }

    @Override
    public void onResourceStatusChange(Resource resource, Object data) {
        // A notice with data tells only of the kind of media.
        if (resource != mResource || data != null) {
            return;
        }
        int status = resource.getStatus();
        if (status == 2 || status == 3) {
            return;
        }
        boolean fade = status == 1 && mFadeIn && mWaitingForImage;
        mWaitingForImage = false;
        onLoadFinished(status);
        updateDrawable();
        if (fade) {
            setAlpha(0f);
            animate().alpha(1f);
        }
    }

    private void onLoadFinished(int status) {
        if (status != 1) {
            mResourceMissing = true;
        }
        if (mOnImageLoadListener != null) {
            mOnImageLoadListener.onImageLoadFinished();
        }
    }

    private void rebind() {
        unbindResources();
        bindResources();
        updateDrawable();
    }

    private void updateDrawable() {
        Object content = mResource == null ? null : mResource.getResource();
        if (mResourceMissing) {
            setImageDrawable(mResourceMissingDrawable);
        } else if (content instanceof Bitmap) {
            setImageBitmap((Bitmap) content);
        } else if (mMediaRef != null) {
            setImageDrawable(mResourceLoadingDrawable);
        } else {
            setImageDrawable(null);
        }
        configureMatrix();
    }

    /** In scale mode 1, zooms the drawable to fill the view, placed by the zoom bias. */
    private void configureMatrix() {
        Drawable drawable = getDrawable();
        if (mScaleMode != 1 || drawable == null) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        float scale = Math.max((float) viewWidth / drawableWidth,
                (float) viewHeight / drawableHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - drawableWidth * scale) * mZoomBias,
                (viewHeight - drawableHeight * scale) * mZoomBias);
        setImageMatrix(matrix);
    }
}
