/*
 * Takes every touch in its area and forwards whole gestures to one view. On a down event, the
 * primary view becomes the target when the touch falls inside the hit-area view's screen bounds,
 * or at or below the top of the secondary view (or else the fallback view). Later events of that
 * gesture go to the target, shifted into its coordinates, until an up or cancel clears it. Touches
 * that pick no target reach the listener as an action code only. The public views and the listener
 * are set from outside, and each may be null.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.MiniShareTouchListener;

public class MiniShareTouchHandler extends ViewGroup {
    /**
     * A reusable buffer for getLocationOnScreen, allocated in each constructor so dispatch creates
     * no arrays.
     */
    private int[] screenLocation;
    public View hitAreaView;
    public View primaryView;
    public View secondaryView;
    public View fallbackView;
    /**
     * The target of the gesture in progress. It stays non-null from the down event that chose it
     * until that gesture's up or cancel.
     */
    private View touchTarget;
    public MiniShareTouchListener touchListener;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        View touchTarget = this.touchTarget;

        // A gesture is routed to the primary view when it starts inside the hit area
        // or below the top of the visible anchor view.
        if(touchTarget == null && event.getAction() == MotionEvent.ACTION_DOWN && this.primaryView != null && this.primaryView.getVisibility() == View.VISIBLE) {
            // The hit-area test runs first, so it wins over the anchor test below. The target is
            // chosen only on a down event, so a forwarded gesture always begins with its down.
            if(this.hitAreaView != null) {
                this.hitAreaView.getLocationOnScreen(this.screenLocation);
                // Raw coordinates are screen-relative, matching getLocationOnScreen. The bounds
                // are half-open, so a touch at exactly left plus width lies outside.
                if(rawX >= (float) this.screenLocation[0] && rawX < (float) (this.screenLocation[0] + this.hitAreaView.getWidth()) && rawY >= (float) this.screenLocation[1] && rawY < (float) (this.screenLocation[1] + this.hitAreaView.getHeight())) {
                    touchTarget = this.primaryView;
                    this.touchTarget = touchTarget;
                }
            }
        }

        touchTarget = this.touchTarget;
        if(this.touchTarget == null && event.getAction() == MotionEvent.ACTION_DOWN && this.primaryView != null && this.primaryView.getVisibility() == View.VISIBLE) {
            if(this.secondaryView != null && this.secondaryView.getVisibility() == View.VISIBLE) {
                this.secondaryView.getLocationOnScreen(this.screenLocation);
            } else if(this.fallbackView != null && this.fallbackView.getVisibility() == View.VISIBLE) {
                this.fallbackView.getLocationOnScreen(this.screenLocation);
            } else {
                // With neither anchor visible, the threshold is Integer.MAX_VALUE, so no finite
                // rawY passes and only the hit-area test can pick the primary view.
                this.screenLocation[0] = 2147483647;
                this.screenLocation[1] = 2147483647;
            }

            // For example, with the secondary view's top at screen y 900, a down at rawY 950
            // targets the primary view and one at 850 does not.
            if(rawY >= (float) this.screenLocation[1]) {
                touchTarget = this.primaryView;
                this.touchTarget = touchTarget;
            }
        }

        int action = event.getAction();
        if(this.touchTarget != null) {
            touchTarget = this.touchTarget;
            if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                touchTarget.dispatchTouchEvent(event);
            } else {
                MotionEvent newEvent = MotionEvent.obtain(event);
                // Adding scroll and subtracting the target's left and top moves the point from
                // this group's coordinates into the target's. A copy is shifted so the incoming
                // event stays unchanged, and the copy is recycled after use.
                newEvent.offsetLocation((float) (this.getScrollX() - touchTarget.getLeft()), (float) (this.getScrollY() - touchTarget.getTop()));
                touchTarget.dispatchTouchEvent(newEvent);
                newEvent.recycle();
            }

            // The target is cleared only after forwarding, so it still receives its own up or
            // cancel.
            if(action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                this.touchTarget = null;
            }
        } else if(this.touchListener != null) {
            // Only the action code reaches the listener; coordinates are not passed.
            this.touchListener.onAction(action);
        }

        return true;
    }

    public MiniShareTouchHandler(Context context) {
        super(context);
        this.screenLocation = new int[2];
    }

    public MiniShareTouchHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.screenLocation = new int[2];
    }

    public MiniShareTouchHandler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.screenLocation = new int[2];
    }
}
