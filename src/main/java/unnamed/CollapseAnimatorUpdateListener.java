/*
 * Animation listener that shrinks a dismissed row's parent frame by frame, setting its height from
 * the animator's integer value. It cancels the animation once the row no longer shows the
 * notification key it was started for.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class CollapseAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DismissNotificationsHelper dismissHelper;
    public final View row;
    public final String key;
    public final View parent;
    public final ValueAnimator animator;

    public CollapseAnimatorUpdateListener(DismissNotificationsHelper dismissNotificationsHelper, View view, String str, View view2, ValueAnimator valueAnimator) {
        this.dismissHelper = dismissNotificationsHelper;
        this.row = view;
        this.key = str;
        this.parent = view2;
        this.animator = valueAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Stop shrinking once the row has been rebound to another notification.
        if (this.key.equals(this.dismissHelper.getKey(this.row))) {
            // The animated value is the current height, counting down to zero. Changing the layout
            // params has no visible effect until requestLayout runs a new layout pass.
            this.parent.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            this.parent.requestLayout();
            return;
        }
        // Cancelling triggers the cancel callbacks of the listeners attached to this same
        // animator.
        this.animator.cancel();
    }
}
