/*
 * Draws a fading drawable over the right edge of the visible area while content is still left to
 * scroll to the right. onMeasure refreshes the scroll range from the first child's width. It loads
 * the drawable once, using its intrinsic width as the widest fade. onDraw narrows the fade as the
 * remaining distance shrinks.
 */
package com.google.android.apps.work.common.richedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import unnamed.DrawableLoader;

public class FadedEdgeHorizontalScrollView extends HorizontalScrollView {
    private Drawable edgeDrawable;
    private int edgeWidth;
    private int scrollRange;

    public FadedEdgeHorizontalScrollView(Context context) {
        super(context);
    }

    public FadedEdgeHorizontalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FadedEdgeHorizontalScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int scrollX = getScrollX();
        // Distance still scrollable to the right; at or past the end nothing is drawn.
        int i = this.scrollRange - scrollX;
        if (i > 0) {
            // Example: with edgeWidth 40 and 15 pixels left to scroll, the fade is 15 pixels wide.
            int min = i >= this.edgeWidth ? this.edgeWidth : i;
            // Canvas coordinates include the scroll offset, so the visible right edge is scrollX
            // plus the canvas width.
            int width = scrollX + canvas.getWidth();
            this.edgeDrawable.setBounds(new Rect(width - min, 0, width, canvas.getHeight()));
            this.edgeDrawable.draw(canvas);
        }
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Assumes at least one child; the range is how much wider that child is than this view.
        this.scrollRange = getChildAt(0).getMeasuredWidth() - getMeasuredWidth();
        if (this.edgeDrawable == null) {
            this.edgeDrawable = DrawableLoader.getDrawable(getContext(), 2131232137);
            this.edgeWidth = this.edgeDrawable.getIntrinsicWidth();
        }
    }
}
