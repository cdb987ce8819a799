package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Class to allow the PhotoGallery to be embedded into another gesture-aware
 * view.
 */
public class PhotoOneUpGallery extends PhotoGallery implements ExternallyResizable {

    /**
     * -1 means no height is imposed, and onMeasure keeps the superclass measurement.
     */
    private int mExternallyImposedHeight = -1;
    private boolean mConsumeUpEvent = false;
    private float mInitialX;
    private int mTouchSlop;
    private float mInitialY;
    private boolean mIgnore;
    private boolean mNeedToRebase;

    public PhotoOneUpGallery(Context context) {
        super(context);
        // Zero spacing so neighbouring photos sit edge to edge.
        setSpacing(0);
    }

    public PhotoOneUpGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSpacing(0);
    }

    public PhotoOneUpGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSpacing(0);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.apps.plusone.view.PhotoGallery#onFinishInflate()
     */
    @Override
    public void onFinishInflate() {
        setCallbackDuringFling(false);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        // A density-scaled distance that onInterceptTouchEvent compares against movement since the
        // down event.
        mTouchSlop = viewConfiguration.getScaledTouchSlop();

    }

    @Override
    public void setMeasuredHeightExternally(int height) {
        mExternallyImposedHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mExternallyImposedHeight != -1) {
            // Overrides only the height. The width stays as the superclass measured it.
            setMeasuredDimension(getMeasuredWidth(), mExternallyImposedHeight);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.widget.Gallery#onScroll(android.view.MotionEvent,
     * android.view.MotionEvent, float, float)
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Set on every down by onInterceptTouchEvent. The first scroll of each gesture is passed
        // on with no horizontal movement.
        if (mNeedToRebase) {
            // Drop the horizontal distance of the first scroll after a down event.
            mNeedToRebase = false;
            distanceX = 0;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Gallery#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        // Once a move passed the slop in either direction, the matching up reports handled even if
        // the superclass did not.
        if (mConsumeUpEvent && MotionEvent.ACTION_UP == event.getAction()) {
            mConsumeUpEvent = false;
            ret = true;
        }
        return ret;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.ViewGroup#onInterceptTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down is never intercepted and records the start point. A move is intercepted only when
        // horizontal travel exceeds the slop and is at least the vertical travel. For example,
        // with a slop of 16, dx 20 and dy 30 sets mIgnore, and no later move in that gesture is
        // intercepted.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mConsumeUpEvent = false;
                mIgnore = false;
                mNeedToRebase = true;
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                return false;

            case MotionEvent.ACTION_MOVE:
                if (!mIgnore) {
                    // Figure out the distance we travelled since the down event.
                    float distX = Math.abs(ev.getX() - mInitialX);
                    float distY = Math.abs(ev.getY() - mInitialY);
                    if (distX > mTouchSlop) {
                        //  In this case, the touch slop has already been surpassed, and the intent is
                        //  to move left or right. Now just do a quick check to see if it was
                        //  horizontal just make sure it was more horizontal than vertical
                        mConsumeUpEvent = true;
                        mIgnore = distX < distY;
                        return !mIgnore;
                    } else if (distY > mTouchSlop) {
                        // Up or down intent; don't intercept the move, but consume the up event
                        mConsumeUpEvent = true;
                    }
                }
                return false;

            case MotionEvent.ACTION_UP:
                if (mConsumeUpEvent) {
                    // Don't intercept at this point, so that the child gallery can consume the
                    // up event.
                    break;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void scrollToBottom() {
        View curView = getSelectedView();
        // Only a PhotoOneUpView child is scrolled; any other selected view is left as is.
        if (curView != null && curView instanceof PhotoOneUpView) {
            PhotoOneUpView photoOneUpView = (PhotoOneUpView) curView;
            photoOneUpView.smoothScrollToBottom();
        }
    }
}
