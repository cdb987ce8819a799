/*
 * Clips an ImageView's drawing to a rounded rectangle inset by the view's padding. The constructor
 * converts a fixed corner radius from dips to pixels once. onLayout rebuilds the clip path on each
 * layout, and onDraw applies that path before the image is drawn.
 */
package com.google.android.apps.plusone.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    private static final float CORNER_RADIUS_DIPS = 4.0f;
    private final RectF mBounds;
    private final Path mClippingPath;
    private final int mCornerRadius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 1.5, 4 × 1.5 + 0.5 = 6.5, which truncates to 6;
        // at density 2.0 it gives 8.
        this.mCornerRadius = (int) ((CORNER_RADIUS_DIPS * density) + 0.5f);
        this.mClippingPath = new Path();
        this.mBounds = new RectF();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout can run many times, and without the reset each pass would add another rectangle
        // to the same path.
        this.mClippingPath.reset();
        int l = getPaddingLeft();
        int t = getPaddingTop();
        // right and left are in the parent's coordinates, so their difference is the width; taking
        // off padding gives the inner edge in the view's own coordinates, e.g. left 10, right 110
        // and padding 5 give r = 95.
        int r = (right - left) - getPaddingRight();
        int b = (bottom - top) - getPaddingBottom();
        this.mBounds.set(l, t, r, b);
        this.mClippingPath.addRoundRect(this.mBounds, this.mCornerRadius, this.mCornerRadius, Path.Direction.CW);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips before super draws, so image corners outside the rounded rectangle built in
        // onLayout are cut off.
        canvas.clipPath(this.mClippingPath);
        super.onDraw(canvas);
    }
}
