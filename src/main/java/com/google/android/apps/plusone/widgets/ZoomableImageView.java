package com.google.android.apps.plusone.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * An image view whose picture can be pinched to zoom, dragged while it is larger than the view,
 * and turned by quarter turns. A single tap is reported to the listener as a click; each drag is
 * reported with how far the picture really moved, so that a pager can take over a drag that the
 * picture cannot follow.
 */
public class ZoomableImageView extends ImageView implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {

    /** Hears the taps and drags on the picture. */
    public interface Listener {
        /**
         * A drag from the initial event: the raw deltas are the finger's, the adjusted ones how
         * far the picture moved (0 where it is at its edge or cannot be dragged).
         */
        void onPan(MotionEvent initialEvent, int rawDeltaX, int rawDeltaY, int adjustedDeltaX,
                int adjustedDeltaY);

        void onClick(View v);
    }

    /** The picture is never made bigger than this many times its size when it fills the view. */
    private static final float MAX_ZOOM = 4f;

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final Matrix mMatrix = new Matrix();
    private final RectF mBounds = new RectF();
    private Listener mListener;
    private boolean mDragEnabled = true;
    private int mRotation;
    private boolean mZoomed;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, this);
        mGestureDetector.setOnDoubleTapListener(this);
        mScaleDetector = new ScaleGestureDetector(context, this);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /** Whether a drag moves the picture; a zoomed picture can always be dragged. */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mZoomed || mRotation != 0 || getScaleType() == ImageView.ScaleType.MATRIX) {
            snap(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /** Fits the picture to the view in the manner of the scale type (CENTER_CROP or CENTER_INSIDE). */
    public void snap(ImageView.ScaleType scaleType) {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            mZoomed = false;
            return;
        }
        mBounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.reset();
        mMatrix.postRotate(mRotation, mBounds.centerX(), mBounds.centerY());
        mMatrix.mapRect(mBounds);
        float scaleX = viewWidth / mBounds.width();
        float scaleY = viewHeight / mBounds.height();
        float scale = scaleType == ImageView.ScaleType.CENTER_CROP
                ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        mMatrix.postScale(scale, scale);
        mMatrix.mapRect(mBounds, new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        mMatrix.postTranslate(getPaddingLeft() + (viewWidth - mBounds.width()) / 2 - mBounds.left,
                getPaddingTop() + (viewHeight - mBounds.height()) / 2 - mBounds.top);
        mZoomed = scaleType == ImageView.ScaleType.CENTER_CROP;
        applyMatrix();
    }

    public void rotateClockwise() {
        mRotation = (mRotation + 90) % 360;
        snap(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void rotateCounterClockwise() {
        mRotation = (mRotation + 270) % 360;
        snap(ImageView.ScaleType.CENTER_INSIDE);
    }

    private void applyMatrix() {
        super.setScaleType(ImageView.ScaleType.MATRIX);
        setImageMatrix(mMatrix);
        invalidate();
    }

    /** The picture's bounds in the view under the current matrix, or null without a picture. */
    private RectF currentBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        mBounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(mBounds);
        return mBounds;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        mScaleDetector.onTouchEvent(e);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(e);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int dx = 0;
        int dy = 0;
        RectF bounds = currentBounds();
        if (bounds != null && (mDragEnabled || mZoomed)) {
            dx = Math.round(clampShift(-distanceX, bounds.left, bounds.right, getPaddingLeft(),
                    getWidth() - getPaddingRight()));
            dy = Math.round(clampShift(-distanceY, bounds.top, bounds.bottom, getPaddingTop(),
                    getHeight() - getPaddingBottom()));
            if (dx != 0 || dy != 0) {
                mMatrix.set(getImageMatrix());
                mMatrix.postTranslate(dx, dy);
                applyMatrix();
            }
        }
        if (mListener != null) {
            mListener.onPan(e1, Math.round(-distanceX), Math.round(-distanceY), dx, dy);
        }
        return true;
    }

    /**
     * How far the picture may move by the shift along one axis: a picture larger than the view
     * keeps covering it, a smaller one does not move.
     */
    private static float clampShift(float shift, float start, float end, float viewStart, float viewEnd) {
        if (end - start <= viewEnd - viewStart) {
            return 0;
        }
        if (shift > 0) {
            return Math.min(shift, viewStart - start);
        }
        return Math.max(shift, viewEnd - end);
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (mListener != null) {
            mListener.onClick(this);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return getDrawable() != null;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        RectF bounds = currentBounds();
        if (bounds == null) {
            return false;
        }
        float fit = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / bounds.width(),
                (getHeight() - getPaddingTop() - getPaddingBottom()) / bounds.height());
        // fit is the factor that would make the picture fit the view; the picture stays between
        // that size and MAX_ZOOM times the size that fills it.
        float factor = detector.getScaleFactor();
        factor = Math.max(factor, fit);
        factor = Math.min(factor, fit * MAX_ZOOM * Math.max(1f, fitCropRatio(bounds)));
        mMatrix.set(getImageMatrix());
        mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        mBounds.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        mMatrix.mapRect(mBounds);
        mMatrix.postTranslate(settle(mBounds.left, mBounds.right, getPaddingLeft(), getWidth() - getPaddingRight()),
                settle(mBounds.top, mBounds.bottom, getPaddingTop(), getHeight() - getPaddingBottom()));
        mZoomed = true;
        applyMatrix();
        return true;
    }

    /**
     * The shift along one axis that centres a picture no larger than the view, or keeps a larger
     * one covering it.
     */
    private static float settle(float start, float end, float viewStart, float viewEnd) {
        if (end - start <= viewEnd - viewStart) {
            return (viewStart + viewEnd - start - end) / 2;
        }
        if (start > viewStart) {
            return viewStart - start;
        }
        if (end < viewEnd) {
            return viewEnd - end;
        }
        return 0;
    }

    /** How much bigger the picture is when it fills the view than when it fits it. */
    private float fitCropRatio(RectF bounds) {
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / bounds.width();
        float h = (getHeight() - getPaddingTop() - getPaddingBottom()) / bounds.height();
        return Math.max(w, h) / Math.min(w, h);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
