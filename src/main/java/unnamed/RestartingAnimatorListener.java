/*
 * Restarts an animation from its end callback, so it loops until it is cancelled or its target
 * stops. The mode chooses the target's type: 0 means an Activity, any other value an
 * ExpandableView. onAnimationCancel sets cancelled, and the Animator calls it before
 * onAnimationEnd, so a cancel ends the loop. onAnimationStart clears the flag for the next run.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;

public final class RestartingAnimatorListener implements Animator.AnimatorListener {
    /**
     * Set on cancel and cleared on each start, including the restarts made in onAnimationEnd.
     */
    protected boolean cancelled;
    private final int mode;
    final Object target;

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects an activity target (the settings screen) and stops once it is finishing.
                if (!this.cancelled && !((Activity) this.target).isFinishing()) {
                    animator.start();
                }
                return;
            default:
                // Any other mode expects an ExpandableView target and stops once it is paused.
                if (!this.cancelled && !((ExpandableView) this.target).paused) {
                    animator.start();
                    return;
                }
                return;
        }
    }

    /**
     * The mode must match the target's type. Mode 0 with an ExpandableView throws
     * ClassCastException in onAnimationEnd.
     */
    public RestartingAnimatorListener(ExpandableView expandableView, int i) {
        this.mode = i;
        this.target = expandableView;
    }

    public RestartingAnimatorListener(Activity settingsActivity, int i) {
        this.mode = i;
        this.target = settingsActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Every mode records the cancel the same way.
        switch (this.mode) {
            default:
                this.cancelled = true;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // No mode does anything on repeat.
        switch (this.mode) {
            default:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.cancelled = false;
    }
}
