/*
 * Scrolls the group's content along one axis, vertical unless setVertical(false), by drag, fling
 * or code, and every position passes through clamp against the limits from setScrollLimits.
 * onInterceptTouchEvent takes a gesture once the finger passes the touch slop or while the
 * scroller is still moving. onTouchEvent then scrolls by each move's delta and, on release, may
 * start a Scroller fling. computeScroll applies that fling's steps, and those of smoothScrollTo,
 * one redraw at a time. Each up or cancel reaching onTouchEvent ends with onScrollFinished, and
 * vertical scroll changes go to the listener.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A view group that scrolls its content along one axis, by drag, fling or code, within the
 * limits that subclasses set.
 */
public abstract class ScrollableViewGroup extends ViewGroup {

    /**
     * Interface definition for a callback to be invoked when a vertical group is scrolled.
     */
    public interface OnScrollChangedListener {
        void onVerticalScrollChanged(int scrollY);
    }

    /**
     * Drives both smoothScrollTo animations and flings; computeScroll reads its current position
     * on each redraw.
     */
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private boolean mVertical = true;
    private boolean mScrollEnabled = true;
    private boolean mBeingDragged;
    private float mLastPosition;
    /**
     * The limits start as the whole int range, so clamp changes nothing until setScrollLimits is
     * called.
     */
    private int mScrollMin = Integer.MIN_VALUE;
    private int mScrollMax = Integer.MAX_VALUE;
    private OnScrollChangedListener mOnScrollChangedListener;

    public ScrollableViewGroup(Context context) {
        this(context, null);
    }

    public ScrollableViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setVertical(boolean vertical) {
        mVertical = vertical;
    }

    public boolean isVertical() {
        return mVertical;
    }

    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    /**
     * Nothing checks that min is at most max; with min 10 and max 0, clamp(5) gives max(10, min(0,
     * 5)) = 10, so min wins.
     */
    public void setScrollLimits(int min, int max) {
        mScrollMin = min;
        mScrollMax = max;
    }

    /**
     * Returns the scroll offset along the scrolling axis.
     */
    public int getScroll() {
        return mVertical ? getScrollY() : getScrollX();
    }

    /**
     * Scrolls to the given offset along the scrolling axis, kept within the scroll limits.
     */
    public void scrollTo(int position) {
        // With limits 0..500, scrollTo(620) lands on 500 and scrollTo(-30) on 0.
        final int scroll = clamp(position);
        if (mVertical) {
            scrollTo(getScrollX(), scroll);
        } else {
            scrollTo(scroll, getScrollY());
        }
    }

    public void smoothScrollTo(int position) {
        // The delta is taken to the clamped target, so the animation ends inside the limits:
        // scroll 100, target -50 and min 0 give a delta of -100.
        final int delta = clamp(position) - getScroll();
        // A running animation is stopped first so its steps don't keep overwriting the new one.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        if (mVertical) {
            mScroller.startScroll(getScrollX(), getScrollY(), 0, delta);
        } else {
            mScroller.startScroll(getScrollX(), getScrollY(), delta, 0);
        }
        invalidate();
    }

    /**
     * Called when a drag or fling ends; direction is the sign of the last movement.
     */
    protected void onScrollFinished(int direction) {
    }

    private int clamp(int position) {
        return Math.max(mScrollMin, Math.min(mScrollMax, position));
    }

    private float position(MotionEvent ev) {
        return mVertical ? ev.getY() : ev.getX();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each animated step goes through scrollTo(int), so a fling or smooth scroll is
            // clamped at every step as well.
            scrollTo(mVertical ? mScroller.getCurrY() : mScroller.getCurrX());
            // Asks for another redraw so computeScroll runs again, until computeScrollOffset
            // reports the animation done.
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mScrollEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastPosition = position(ev);
                // A down while the scroller is still moving claims the gesture at once, so the
                // touch goes to onTouchEvent, which stops the animation.
                mBeingDragged = !mScroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // mLastPosition stays at the down point until the slop is passed, then moves to
                // this point so the drag starts from here rather than jumping by the slop.
                if (Math.abs(position(ev) - mLastPosition) > mTouchSlop) {
                    mBeingDragged = true;
                    mLastPosition = position(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mScrollEnabled) {
            return false;
        }
        // One tracker per gesture: made on the first event and recycled on up or cancel.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastPosition = position(ev);
                break;
            case MotionEvent.ACTION_MOVE: {
                // Positive when the finger moves up or left: a last y of 300 and a new y of 280
                // give delta 20, and the scroll grows by 20.
                final float delta = mLastPosition - position(ev);
                if (!mBeingDragged && Math.abs(delta) > mTouchSlop) {
                    mBeingDragged = true;
                }
                if (mBeingDragged) {
                    mLastPosition = position(ev);
                    scrollTo(getScroll() + (int) delta);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // 1000 gives pixels per second, capped at the platform's maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                final float velocity = mVertical ? mVelocityTracker.getYVelocity()
                        : mVelocityTracker.getXVelocity();
                // The velocity's sign is flipped, so a finger moving up (negative y velocity)
                // gives direction +1, growing scroll; no movement gives 0.
                final int direction = (int) Math.signum(-velocity);
                // A fling starts only after a real drag faster than the minimum fling speed; its
                // bounds are the scroll limits on the moving axis, and the other axis is pinned to
                // 0..0.
                if (mBeingDragged && Math.abs(velocity) > mMinimumVelocity) {
                    if (mVertical) {
                        mScroller.fling(getScrollX(), getScrollY(), 0, (int) -velocity,
                                0, 0, mScrollMin, mScrollMax);
                    } else {
                        mScroller.fling(getScrollX(), getScrollY(), (int) -velocity, 0,
                                mScrollMin, mScrollMax, 0, 0);
                    }
                    invalidate();
                }
                mBeingDragged = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // Runs on every up or cancel, whether or not a drag or fling happened.
                onScrollFinished(direction);
                break;
            }
        }
        // Always true while scrolling is enabled, so the group keeps getting the rest of the
        // gesture.
        return true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only vertical scrolling is reported, and the listener gets the new top offset t.
        if (mVertical && mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onVerticalScrollChanged(t);
        }
    }
}
