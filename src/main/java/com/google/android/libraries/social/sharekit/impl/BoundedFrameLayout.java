/*
 * Caps the measured width and height of a FrameLayout at pixel limits read from XML attributes. A
 * limit of zero means no cap, which is the case for the Context-only constructor and for any
 * attribute left unset. onMeasure narrows the incoming measure specs, then lets FrameLayout
 * measure normally.
 */
package com.google.android.libraries.social.sharekit.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AvatarAttrs;

/**
 * FrameLayout with maximum width and height values.
 */
public final class BoundedFrameLayout extends FrameLayout {
    /**
     * Zero or less disables the width cap in onMeasure, as does maxHeight below for height.
     */
    private int maxWidth;
    private int maxHeight;

    public BoundedFrameLayout(Context context) {
        super(context);
    }

    public BoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public BoundedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private final void readAttributes(Context context, AttributeSet attrs) {
        // Index 0 is the width limit and index 1 the height limit; the TypedArray must be recycled
        // once both are read.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AvatarAttrs.ATTRS);
        this.maxWidth = styledAttributes.getDimensionPixelSize(0, 0);
        this.maxHeight = styledAttributes.getDimensionPixelSize(1, 0);
        styledAttributes.recycle();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureSpec2 = widthMeasureSpec;
        int heightMeasureSpec2 = heightMeasureSpec;
        if (this.maxWidth > 0) {
            widthMeasureSpec2 = boundMeasureSpec(widthMeasureSpec, this.maxWidth);
        }
        if (this.maxHeight > 0) {
            heightMeasureSpec2 = boundMeasureSpec(heightMeasureSpec, this.maxHeight);
        }
        super.onMeasure(widthMeasureSpec2, heightMeasureSpec2);
    }

    /**
     * Keeps the parent's mode and lowers only the size, e.g. EXACTLY 800 with maximum 600 becomes
     * EXACTLY 600, while AT_MOST 400 stays AT_MOST 400; under UNSPECIFIED the size is not a limit,
     * so the cap has no effect.
     */
    private static int boundMeasureSpec(int measureSpec, int maximum) {
        int mode = MeasureSpec.getMode(measureSpec);
        return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(measureSpec), maximum),
                mode);
    }
}
