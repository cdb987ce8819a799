package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical panel whose content rests half way down the view (collapsed) and slides up until it
 * fills the view (expanded), by drag or by slideUp() and slideDown(). Touches above the collapsed
 * content go to the views below it.
 */
public class ExpandingScrollView extends ScrollableViewGroup {

    /**
     * Interface definition for a callback to be invoked when the panel expands or collapses.
     */
    public interface OnExpandChangedListener {
        void onExpandChanged(boolean expanded);
    }

    private OnExpandChangedListener mOnExpandChangedListener;
    private boolean mAlwaysExpanded;
    private boolean mExpanded;
    private int mContentTop;

    public ExpandingScrollView(Context context) {
        super(context);
        setVertical(true);
    }

    public ExpandingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVertical(true);
    }

    public ExpandingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVertical(true);
    }

    public void setOnExpandChangedListener(OnExpandChangedListener listener) {
        mOnExpandChangedListener = listener;
    }

    /**
     * When set, the content starts at the top of the view and the panel cannot collapse.
     */
    public void setAlwaysExpanded(boolean alwaysExpanded) {
        mAlwaysExpanded = alwaysExpanded;
        requestLayout();
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void slideUp() {
        smoothScrollTo(mContentTop);
    }

    public void slideDown() {
        smoothScrollTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    /**
     * Children are stacked from mContentTop down. The scroll runs from 0 (collapsed) to where the
     * content's end meets the view's bottom, and at least to mContentTop (expanded).
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        mContentTop = mAlwaysExpanded ? 0 : height / 2;
        int top = mContentTop;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        setScrollLimits(mAlwaysExpanded ? mContentTop : 0, Math.max(mContentTop, top - height));
        if (mAlwaysExpanded && getScroll() < mContentTop) {
            scrollTo(mContentTop);
        }
        updateExpanded();
    }

    private boolean isAboveContent(MotionEvent ev) {
        return ev.getY() + getScroll() < mContentTop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isAboveContent(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isAboveContent(ev)) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A drag that ends between the two rest positions settles at the one in its direction.
     */
    @Override
    protected void onScrollFinished(int direction) {
        int scroll = getScroll();
        if (scroll > 0 && scroll < mContentTop) {
            if (direction < 0) {
                slideDown();
            } else {
                slideUp();
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateExpanded();
    }

    private void updateExpanded() {
        boolean expanded = getScroll() >= mContentTop;
        if (expanded != mExpanded) {
            mExpanded = expanded;
            if (mOnExpandChangedListener != null) {
                mOnExpandChangedListener.onExpandChanged(expanded);
            }
        }
    }
}
