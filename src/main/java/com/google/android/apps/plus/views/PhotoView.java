package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.LocalImageRequest;
import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.service.ImageCache;

/**
 * Shows one photo, loaded through the ImageCache from its MediaRef, fitted into the view (or,
 * once a crop rect is set, covering that rect), with optional pinch zoom and panning.
 */
public class PhotoView extends ImageView implements ImageCache.ImageConsumer,
        ImageCache.OnRemoteImageChangeListener {

    public interface OnImageListener {
        void onImageLoadFinished();
    }

    /** How far past its fitted scale the photo may be zoomed. */
    private static final float MAX_ZOOM = 8.0f;

    /** Largest side, in pixels, a photo is decoded to: the longer side of the display. */
    public static int sMaxBitmapSize;
    private static ImageCache sImageCache;

    public MediaRef mediaRef;
    /** When set, the photo is laid out to cover cropRect instead of fitting the view. */
    public boolean hasCropRect;
    public final Rect cropRect = new Rect();

    private ImageRequest mRequest;
    private OnImageListener mImageListener;
    private boolean mTransformsEnabled;
    private final Matrix mMatrix = new Matrix();
    private final RectF mTempRect = new RectF();
    private float mMinScale;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        super(context);
        initialize();
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        Context context = getContext();
        if (sImageCache == null) {
            sImageCache = ImageCache.getInstance(context);
        }
        if (sMaxBitmapSize == 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            sMaxBitmapSize = Math.max(metrics.widthPixels, metrics.heightPixels);
        }
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        scale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        mGestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                        mMatrix.postTranslate(-dx, -dy);
                        applyMatrix();
                        return true;
                    }
                });
    }

    /**
     * Sets the photo to show and starts loading it. With fullSize the photo is asked for at its
     * own size, else bounded by sMaxBitmapSize.
     */
    public void init(MediaRef ref, boolean fullSize) {
        mediaRef = ref;
        int size = fullSize ? 0 : sMaxBitmapSize;
        if (ref == null) {
            mRequest = null;
        } else if (ref.hasUrl() || ref.hasPhotoId()) {
            mRequest = new RemoteImageRequest(ref, size, size);
        } else if (ref.hasLocalUri()) {
            mRequest = new LocalImageRequest(ref, size, size);
        } else {
            mRequest = null;
        }
        if (mRequest != null) {
            sImageCache.loadImage(this, mRequest);
        } else {
            setImageDrawable(null);
        }
    }

    public void setOnImageListener(OnImageListener listener) {
        mImageListener = listener;
    }

    public void enableImageTransforms(boolean enabled) {
        mTransformsEnabled = enabled;
        if (!enabled) {
            updateBounds(true);
        }
    }

    /** Listens for the photo's arrival and loads it again if it was dropped by onStop. */
    public void onStart() {
        ImageCache.registerRemoteImageChangeListener(this);
        if (mRequest != null && getDrawable() == null) {
            sImageCache.loadImage(this, mRequest);
        }
    }

    public void onStop() {
        ImageCache.unregisterRemoteImageChangeListener(this);
    }

    public void destroy() {
        onStop();
        mImageListener = null;
        mRequest = null;
        mediaRef = null;
        setImageDrawable(null);
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean loading) {
        if (loading) {
            return;
        }
        setImageBitmap(bitmap);
        updateBounds(true);
        if (mImageListener != null) {
            mImageListener.onImageLoadFinished();
        }
    }

    @Override
    public void onRemoteImageChanged(ImageRequest request, Bitmap bitmap) {
        if (mRequest != null && mRequest.equals(request)) {
            setBitmap(bitmap, false);
        }
    }

    /**
     * Lays the photo out again: scaled to fit the view, or to cover cropRect when hasCropRect,
     * and centred there. With reset the user's zoom and pan are dropped; else they are kept
     * within the new bounds.
     */
    public void updateBounds(boolean reset) {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        if (drawable == null || width == 0 || height == 0) {
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        RectF target = hasCropRect ? new RectF(cropRect) : new RectF(0, 0, width, height);
        float scaleX = target.width() / imageWidth;
        float scaleY = target.height() / imageHeight;
        mMinScale = hasCropRect ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        if (reset || getScale() < mMinScale) {
            mMatrix.setScale(mMinScale, mMinScale);
            mMatrix.postTranslate(target.centerX() - imageWidth * mMinScale / 2f,
                    target.centerY() - imageHeight * mMinScale / 2f);
        }
        applyMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateBounds(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTransformsEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        super.onTouchEvent(event);
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void scale(float factor, float focusX, float focusY) {
        float current = getScale();
        float scale = Math.max(mMinScale, Math.min(mMinScale * MAX_ZOOM, current * factor));
        mMatrix.postScale(scale / current, scale / current, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the photo over its bounds (the view, or the crop rect) where it is larger than them,
     * and centred on them where it is smaller, then shows it.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF bounds = hasCropRect ? new RectF(cropRect) : new RectF(0, 0, getWidth(), getHeight());
            mTempRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mMatrix.mapRect(mTempRect);
            mMatrix.postTranslate(offset(mTempRect.left, mTempRect.right, bounds.left, bounds.right),
                    offset(mTempRect.top, mTempRect.bottom, bounds.top, bounds.bottom));
        }
        setImageMatrix(mMatrix);
        invalidate();
    }

    private static float offset(float start, float end, float boundStart, float boundEnd) {
        if (end - start <= boundEnd - boundStart) {
            return (boundStart + boundEnd) / 2f - (start + end) / 2f;
        }
        if (start > boundStart) {
            return boundStart - start;
        }
        if (end < boundEnd) {
            return boundEnd - end;
        }
        return 0;
    }
}
