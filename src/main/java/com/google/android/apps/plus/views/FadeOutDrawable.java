package com.google.android.apps.plus.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * A drawable that wraps another drawable, and fades it out from full
 * opacity to invisible over a period of time.
 *
 * To use this drawable, set the background of a view or the image drawable
 * in an ImageView to this class. As soon as the view's draw method is called,
 * the drawable will fade out, and it will result in an invalidation on the
 * view.
 */
public final class FadeOutDrawable extends Drawable {
    private static Interpolator sInterpolator;

    static {
        sInterpolator = new AccelerateInterpolator();
    }

    private Drawable mDrawable;
    private int mDuration;
    private boolean mDone;
    private long mStartTimestamp;

    public FadeOutDrawable(Drawable drawable, int duration) {
        mDrawable = drawable;
        mDuration = duration;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mDone) {
            return;
        }

        long time = SystemClock.uptimeMillis();
        boolean done = false;
        // The first draw only records the start time and draws nothing. Zero marks "not started",
        // so the fade begins at the first draw, not at construction.
        if (mStartTimestamp == 0) {
            mStartTimestamp = time;
        } else {
            long tick = (time - mStartTimestamp);
            if (tick < mDuration) {
                // Default AccelerateInterpolator returns t*t. For example, tick 1000 of 2000 gives
                // 0.25, so alpha = 255 - 63 = 192, and the fade speeds up toward the end.
                float value = sInterpolator.getInterpolation((float) tick / mDuration);
                int alpha = 255 - (int) ((float) 255 * value);
                mDrawable.setAlpha(alpha);
                mDrawable.draw(canvas);
            } else {
                // Once the duration has passed, the wrapped drawable is never drawn again and
                // invalidation stops.
                done = true;
                mDone = true;
            }
        }

        if (!done) {
            // Requests another frame so the fade keeps advancing without the view doing anything.
            invalidateSelf();
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getIntrinsicWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mDrawable.getIntrinsicHeight();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // The wrapped drawable keeps the same bounds, so it draws where this one is placed.
        mDrawable.setBounds(bounds);
    }
}
