/*
 * Draws the inherited avatar clipped to a circle inscribed in the padded area.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.google.android.apps.circles.people.AvatarView;

/**
 * {@link AvatarView} that draws its avatar as a circle instead of a square.
 */
public class CircularAvatarView extends AvatarView {
    private final Path mClippingPath = new Path();

    public CircularAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused on every draw and is reset so that circles do not pile up.
        mClippingPath.reset();
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int width = getRight() - getLeft() - getPaddingRight();
        final int height = getBottom() - getTop() - getPaddingBottom();
        // Example: with a 100x100 view and padding of 10 on every side, width and height are 90,
        // the centre is (50,50) and the radius is 40.
        mClippingPath.addCircle((width + paddingLeft) / 2, (height + paddingTop) / 2,
                (width - paddingLeft) / 2, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting any drawing done after this view.
        canvas.save();
        canvas.clipPath(mClippingPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
