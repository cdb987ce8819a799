package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import android.view.ScaleGestureDetector;

/**
 * A variant on the pinch zoom photo view that provides snap zooming to
 * either 'contain' or 'fill the space' modes. In addition to the basics,
 * pinching in or out will snap back to the mode corresponding to whether you
 * are zooming in or out when you release your fingers.
 */
public class SnapZoomPhotoView extends PhotoView {
    /**
     * Set on every scale step and read only at scale end, so it reflects the direction of the last
     * pinch increment, not the overall change since the gesture began.
     */
    private boolean mZoomingIn;
    private OnClickListener mOnClickListener;
    /**
     * Tracks the last snap mode so a double tap can toggle from it; kept in step with
     * setScaleType.
     */
    private ImageView.ScaleType mScaleType;

    {
        // Runs before any constructor body, so the initial scale type is whatever the superclass
        // set during its own construction.
        setDragEnabled(false);
        mOnClickListener = null;
        mScaleType = getScaleType();
    }

    public SnapZoomPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SnapZoomPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnapZoomPhotoView(Context context) {
        super(context);
    }

    @Override
    public void setScaleType(ImageView.ScaleType scale) {
        super.setScaleType(scale);
        mScaleType = scale;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is kept here instead of being passed to the superclass, so it fires only on
        // a confirmed single tap, never on the first tap of a double tap.
        mOnClickListener = listener;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Stops the nearest enclosing ViewGroup, such as a pager, from taking the pinch as a swipe
        // once two fingers are down.
        requestDisallowInterceptTouchEvent(true);
        return super.onScaleBegin(detector);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        mZoomingIn = (detector.getScaleFactor() > 1);
        return super.onScale(detector);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        boolean ret = super.onSingleTapConfirmed(e);
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
        return ret;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        // A last step that grew the image snaps to fill (CENTER_CROP); a shrinking step, or one of
        // exactly 1, snaps to fit (CENTER_INSIDE).
        mScaleType = mZoomingIn ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE;
        snap(mScaleType);
    }

    private void requestDisallowInterceptTouchEvent(boolean requestDisallowInterceptTouchEvent) {
        ViewParent parent = getParent();
        // Skips any parent that is not a ViewGroup; if none is found, the request is silently
        // dropped.
        while (parent != null && !(parent instanceof ViewGroup)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ViewGroup pagerView = (ViewGroup) parent;
            pagerView.requestDisallowInterceptTouchEvent(requestDisallowInterceptTouchEvent);
        }
    }

    /* Double tap toggles between ScaleType.CENTER_CROP and ScaleType.CENTER_INSIDE. */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mScaleType = (mScaleType == ImageView.ScaleType.CENTER_CROP)
                ? ImageView.ScaleType.CENTER_INSIDE
                : ImageView.ScaleType.CENTER_CROP;
        snap(mScaleType);
        return true;  // consumed
    }

}
