/*
 * Zoomable image view that also draws areas, and lets the user tap and drag them, through an
 * AreaManager. Each draw maps the drawable's bounds through the image matrix to get the picture's
 * on-screen rectangle and gives it to the manager. The tap, down and scroll handlers reuse the
 * rectangle from the last draw. The manager asks for a redraw through requestDraw, which
 * invalidates the view. While the manager accepts a drag, the zoom view's own scroll and fling are
 * skipped, until a scale gesture or a scroll the manager declines.
 */
package com.google.android.apps.photos.cropper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.view.ScaleGestureDetector;
import com.google.android.apps.plusone.widgets.ZoomableImageView;

/**
 * A ZoomableImageView that passes clicks and drags to an AreaManager
 */
public class ZoomableImageViewWithAreas extends ZoomableImageView implements DrawRequestHandler {

    /**
     * Image rectangle in view coordinates from the last onDraw; it stays empty until a drawable
     * has been drawn.
     */
    private RectF mDisplayBounds = new RectF();
    private AreaManager mAreaManager = new AreaManager(this);
    private boolean mScrolling = false;

    public ZoomableImageViewWithAreas(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZoomableImageViewWithAreas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableImageViewWithAreas(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mDisplayBounds.set(drawable.getBounds());

            // Widens an empty drawable, for example bounds 0,0,0,0 become 0,0,1,1, so the area is
            // at least 1 unit wide and tall before mapping.
            if (mDisplayBounds.left >= mDisplayBounds.right) {
                mDisplayBounds.right = mDisplayBounds.left + 1;
            }
            if (mDisplayBounds.top >= mDisplayBounds.bottom) {
                mDisplayBounds.bottom = mDisplayBounds.top + 1;
            }

            Matrix matrixUsed = getImageMatrix();
            // mapRect rewrites mDisplayBounds in place; the matrix itself is unchanged.
            matrixUsed.mapRect(mDisplayBounds);

            mAreaManager.onDraw(canvas, mDisplayBounds);
        }
    }

    public AreaManager getAreaManager() {
        return mAreaManager;
    }

    @Override
    public void requestDraw() {
        invalidate();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        mAreaManager.onClick(e.getX(), e.getY(), mDisplayBounds);
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        mAreaManager.onDown(e.getX(), e.getY(), mDisplayBounds);
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // If the manager takes the scroll, the || skips super.onScroll, so the image does not pan
        // under an area drag.
        mScrolling = mAreaManager.onScroll(distanceX, distanceY, mDisplayBounds);
        return mScrolling || super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A zero-distance scroll gives the AreaManager a chance to handle the fling end; the zoom
        // view flings only if no area drag was underway.
        boolean ret = mAreaManager.onScroll(0, 0, mDisplayBounds);
        // mScrolling holds the result of the last onScroll.
        return !mScrolling ? super.onFling(e1, e2, velocityX, velocityY) : ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The manager learns of the gesture's end before the superclass handles the event.
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            mAreaManager.onUp();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // A pinch ends any area drag and clears mScrolling, so the next fling goes to the zoom
        // view.
        mAreaManager.onUp();
        mScrolling = false;
        return super.onScaleBegin(detector);
    }
}
