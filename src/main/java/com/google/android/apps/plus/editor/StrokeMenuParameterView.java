/*
 * Fading view that shows the StrokeMenu value label and hides itself shortly after the last
 * update. show() fades it in, or schedules a throttled redraw when it is already visible, and each
 * call pushes the automatic hide back to 500 ms later. hide(true) starts a fade-out, and the
 * fade-out's end calls hide(false) to mark the view gone. mIsVisible holds the logical state, and
 * the two animator listeners keep it in step with the view's visibility. setStrokeMenu must be
 * called before the first draw, since onDraw passes the canvas to it.
 */
package com.google.android.apps.plus.editor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

public class StrokeMenuParameterView extends View {
    private StrokeMenu mStrokeMenu;
    private long mLastUpdate = 0;
    private Runnable mDelayedHiding = new Runnable() {
        @Override
        public void run() {
            hide(true);
        }
    };
    private final Runnable mDelayedUpdate = new Runnable() {
        @Override
        public void run() {
            invalidateDelayed();
        }
    };
    private boolean mIsVisible = false;
    private ObjectAnimator mAlphaDown =
            ObjectAnimator.ofFloat(this, "alpha", new float[] { 1.0f, 0.0f });
    private ObjectAnimator mAlphaUp =
            ObjectAnimator.ofFloat(this, "alpha", new float[] { 0.0f, 1.0f });

    public StrokeMenuParameterView(Context context) {
        super(context);
        mAlphaDown.setDuration(333);
        mAlphaDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hide(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }
        });

        mAlphaUp.setDuration(333);
        mAlphaUp.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                mIsVisible = true;
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If hide(false) ran while the fade-in was still running, the view is set to GONE
                // when the fade-in ends.
                if (!mIsVisible) {
                    setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }
        });
    }

    public void setStrokeMenu(final StrokeMenu strokeMenu) {
        mStrokeMenu = strokeMenu;
    }

    public final void show() {
        // Cancelling a running fade-out fires its cancel listener, which calls hide(false) and
        // clears mIsVisible, so the branch below restarts the fade-in.
        if (mAlphaDown.isStarted()) {
            mAlphaDown.cancel();
        }
        if (!mIsVisible) {
            removeCallbacks(mDelayedHiding);
            mAlphaUp.start();

        } else {
            invalidateDelayed();

        }

        removeCallbacks(mDelayedHiding);
        postDelayed(mDelayedHiding, 500);
    }

    /**
     * hide(true) leaves mIsVisible true while the fade-out runs; a call does nothing once the view
     * is hidden.
     */
    public final void hide(final boolean animated) {
        if (!mIsVisible) {
            return;
        }

        if (animated) {
            mAlphaDown.start();

        } else {
            mIsVisible = false;
            setVisibility(View.GONE);

        }
    }

    /**
     * Limits redraws to one per 50 ms. Example: after a redraw at 0 ms, a call at 20 ms posts a
     * retry for 70 ms, and that retry, now 70 ms after the last redraw, invalidates the view and
     * drops any pending retries.
     */
    private void invalidateDelayed() {
        long now = SystemClock.elapsedRealtime();
        long diff = now - mLastUpdate;
        if (diff < 50) {
            postDelayed(mDelayedUpdate, 50);

        } else {
            removeCallbacks(mDelayedUpdate);
            mLastUpdate = now;
            invalidate();

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mStrokeMenu.drawStyle(canvas);
    }
}
