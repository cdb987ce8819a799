/*
 * Shows an image fetched through a shared ImageCache for the current ImageRequest. setRequest or
 * setUrl starts a load, and the cache delivers results through setBitmap or setDrawable, which
 * also notify an OnImageLoadedListener. While attached, the view listens for media and remote
 * image changes; a change matching its request sets mInvalidated, and the next onDraw asks the
 * cache to refresh. Detaching unregisters the listeners and drops the drawable, and reattaching
 * marks the view for refresh on its next draw.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.MediaImageRequest;
import com.google.android.apps.plus.service.ImageCache;
import com.google.wireless.tacotruck.proto.Data;

/**
 * ImageView that will have its image automatically loaded via the ImageCache.
 *
 * Used like this:
 * <com.google.android.apps.plus.views.EsImageView
 *    android:id="@+id/photo"
 *    android:layout_width="wrap_content"
 *    android:layout_height="wrap_content"
 *    android:visibility="gone"/>
 */
public class EsImageView extends ImageView implements
        ImageCache.DrawableConsumer, ImageCache.ImageConsumer, ImageCache.OnMediaImageChangeListener,
        ImageCache.OnRemoteDrawableChangeListener, ImageCache.OnRemoteImageChangeListener {

    public interface OnImageLoadedListener {
        void onImageLoaded(EsImageView view);
    }

    /**
     * One cache is shared by all instances and fetched by whichever constructor runs first.
     */
    private static ImageCache sImageCache;
    private ImageRequest mRequest;
    /**
     * Set when the image should be re-requested, and cleared by onDraw when it asks the cache to
     * refresh.
     */
    private boolean mInvalidated;
    /**
     * Becomes true after the first final image arrives and is never reset here, so a listener set
     * later is called at once.
     */
    private boolean mLoaded;
    private OnImageLoadedListener mListener;

    public EsImageView(Context context) {
        super(context);
        if (sImageCache == null) {
            sImageCache = ImageCache.getInstance(getContext());
        }
    }

    public EsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (sImageCache == null) {
            sImageCache = ImageCache.getInstance(getContext());
        }
    }

    public EsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (sImageCache == null) {
            sImageCache = ImageCache.getInstance(getContext());
        }
    }

    public void setOnImageLoadedListener(OnImageLoadedListener listener) {
        mListener = listener;
        if (mLoaded) {
            onImageLoaded();
        }
    }

    /**
     * Tells this view to render this image as soon as it is
     * laid out and available.
     *
     * @param url The image url.
     */
    public void setUrl(String url) {
        if (url != null) {
            // getLayoutParams() must be non-null, so the view needs layout params before this
            // call; their height is passed as the requested size.
            setRequest(new MediaImageRequest(url, Data.Media.Type.IMAGE.name(),
                    getLayoutParams().height));
        } else {
            setRequest(null);
        }
    }

    public void setRequest(ImageRequest request) {
        // An equal request is ignored, so setting the same URL twice loads it only once. A null
        // request clears the shown bitmap.
        if (mRequest == null || !mRequest.equals(request)) {
            mRequest = request;
            mInvalidated = false;
            if (request != null) {
                sImageCache.loadImage(this, mRequest);
            } else {
                setImageBitmap(null);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Refreshing lazily at draw time turns several change notices before one frame into a
        // single refresh.
        if (mInvalidated) {
            mInvalidated = false;
            if (mRequest != null) {
                sImageCache.refreshImage(this, mRequest);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onStop();
    }

    public void onStop() {
        sImageCache.unregisterMediaImageChangeListener(this);
        sImageCache.unregisterRemoteImageChangeListener(this);
        // Drops the shown image and clears the refresh flag, so nothing reloads until onResume
        // marks the view again.
        setImageDrawable(null);
        mInvalidated = false;
    }

    public void onResume() {
        sImageCache.registerMediaImageChangeListener(this);
        sImageCache.registerRemoteImageChangeListener(this);
        // The drawable was cleared in onStop, so the next draw refreshes it from the cache.
        mInvalidated = true;
    }

    @Override
    public void onMediaImageChanged(String url) {
        // Only media requests are matched, and the match is by URL alone.
        if (mRequest != null && mRequest instanceof MediaImageRequest
                && TextUtils.equals(url, ((MediaImageRequest) mRequest).getUrl())) {
            mInvalidated = true;
            invalidate();
        }
    }

    @Override
    public void onRemoteImageChanged(ImageRequest request, Bitmap image) {
        if (mRequest != null && mRequest.equals(request)) {
            // Applies the delivered image immediately and also marks the view for a refresh on its
            // next draw.
            setBitmap(image, false);
            mInvalidated = true;
            invalidate();
        }
    }

    @Override
    public void onRemoteImageChanged(ImageRequest request, Drawable image) {
        if (mRequest != null && mRequest.equals(request)) {
            setDrawable(image, false);
            mInvalidated = true;
            invalidate();
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean loading) {
        // Calls with loading set are ignored, so only final images are shown and count as loaded.
        if (!loading) {
            setImageBitmap(bitmap);
            onImageLoaded();
        }
    }

    @Override
    public void setDrawable(Drawable drawable, boolean loading) {
        if (!loading) {
            setImageDrawable(drawable);
            onImageLoaded();
        }
    }

    private void onImageLoaded() {
        mLoaded = true;
        if (mListener != null) {
            mListener.onImageLoaded(this);
        }
    }
}
