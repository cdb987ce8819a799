/*
 * RelativeLayout that, on each measure pass, computes the width and height left inside its padding
 * and reports them to an optional LayoutListener and to the onMeasureContent hook before the
 * normal RelativeLayout measure runs. Layout and size-change callbacks are likewise forwarded to
 * the listener before the superclass handles them.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that holds an optional LayoutListener and reports its content size
 * while measuring.
 */
public class RelativeLayoutWithLayoutNotifications extends RelativeLayout {
    /**
     * Optional; when null, every notification is skipped and the view behaves as a plain
     * RelativeLayout.
     */
    private LayoutListener layoutListener;

    /**
     * Listener for layout events.
     */
    public interface LayoutListener {
        void onMeasure(int widthMeasureSpec, int heightMeasureSpec, int measuredWidth,
                int measuredHeight);

        void onSizeChanged(int w, int h, int oldw, int oldh);

        void onLayout(boolean changed, int left, int top, int right, int bottom);
    }

    public RelativeLayoutWithLayoutNotifications(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    /**
     * Called while measuring with the size available inside the padding.
     */
    public void onMeasureContent(int width, int heightLimit) {
        // Override me
    }

    /**
     * Example: a spec size of 300 with 10 padding on each side gives width 280. The listener
     * receives these inner sizes as measuredWidth and measuredHeight, not the final measured size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - (getPaddingLeft() + getPaddingRight());
        int heightLimit = MeasureSpec.getSize(heightMeasureSpec) - (getPaddingTop() + getPaddingBottom());

        if (layoutListener != null) {
            layoutListener.onMeasure(widthMeasureSpec, heightMeasureSpec, width, heightLimit);
        }

        // The hook runs before super.onMeasure, so a subclass can adjust its children before
        // RelativeLayout measures them.
        onMeasureContent(width, heightLimit);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutListener != null) {
            // The listener is told the new bounds before RelativeLayout positions the children.
            layoutListener.onLayout(changed, l, t, r, b);
        }


        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (layoutListener != null) {
            layoutListener.onSizeChanged(w, h, oldw, oldh);
        }

        super.onSizeChanged(w, h, oldw, oldh);
    }
}
