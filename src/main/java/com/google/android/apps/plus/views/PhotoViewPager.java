package com.google.android.apps.plus.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager of photos that leaves a sideways drag to the page when the page claims it (a zoomed
 * photo that still has room to pan that way), and pages on otherwise.
 */
public class PhotoViewPager extends ViewPager {

    /** The sideways moves that the page under the finger takes for itself. */
    public enum InterceptType {
        NONE, LEFT, RIGHT, BOTH
    }

    public interface OnInterceptTouchListener {
        /** Which moves the page at the touch point takes for itself. */
        InterceptType onTouchIntercept(float x, float y);
    }

    private OnInterceptTouchListener mListener;
    private InterceptType mInterceptType = InterceptType.NONE;
    private float mDownX;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mInterceptType = mListener == null ? InterceptType.NONE
                        : mListener.onTouchIntercept(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left moves the content left.
                boolean movingLeft = ev.getX() < mDownX;
                if (mInterceptType == InterceptType.BOTH
                        || (movingLeft && mInterceptType == InterceptType.LEFT)
                        || (!movingLeft && mInterceptType == InterceptType.RIGHT)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
