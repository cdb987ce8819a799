/*
 * Caps how wide a frame layout may grow. A maximum width read from the view's styled attributes
 * clamps an AT_MOST width spec, which is then passed on as EXACTLY before the usual frame
 * measuring runs.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ViewStyles;

public final class MaxWidthFrameLayout extends FrameLayout {
    private int maxWidth;

    public MaxWidthFrameLayout(Context context) {
        this(context, null);
        readAttributes(context, null);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ViewStyles.MAX_WIDTH_FRAME_LAYOUT);
        // With no attribute set, the width defaults to Integer.MAX_VALUE, so the min() in
        // onMeasure leaves the parent's size unchanged.
        this.maxWidth = a.getDimensionPixelSize(0, Integer.MAX_VALUE);
        a.recycle();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST width is turned into an exact width no larger than maxWidth.
        int mode;
        // A maxWidth of zero or less sets mode to -1, which matches no spec mode, so the spec
        // passes through untouched.
        if (maxWidth > 0) {
            mode = MeasureSpec.getMode(widthMeasureSpec);
        } else {
            mode = -1;
        }
        if (mode == Integer.MIN_VALUE) {
            // For example, AT_MOST 800 with maxWidth 600 measures at exactly 600, while AT_MOST
            // 400 gives exactly 400.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
