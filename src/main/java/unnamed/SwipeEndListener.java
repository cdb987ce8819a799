/*
 * Finishes a row's slide animation. With collapse set, it starts a 250 ms animation that shrinks
 * the row's parent to zero height and removes the row through RemoveRowListener. Otherwise it
 * restores the row's alpha and position and clears the shared swiping and animating flags. Either
 * way, the list lock held by the row is released at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

final class SwipeEndListener extends AnimatorListenerAdapter {
    final boolean collapse;
    final DismissNotificationsHelper helper;
    final View row;

    public SwipeEndListener(DismissNotificationsHelper dismissNotificationsHelper, boolean z, View view) {
        this.helper = dismissNotificationsHelper;
        this.collapse = z;
        this.row = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled slide reports action code 4 for the key the row shows at that moment.
        Events.send(NotificationAction.of(this.helper.getKey(this.row), 4), this.helper.recyclerView);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.collapse) {
            DismissNotificationsHelper dismissNotificationsHelper = this.helper;
            View view = this.row;
            if (view != null) {
                String key = dismissNotificationsHelper.getKey(view);
                // The parent, not the row, is shrunk, starting from the parent's current height.
                View view2 = (View) view.getParent();
                // A row with no key gets no collapse animation, but it still releases the lock
                // below.
                if (key != null) {
                    ValueAnimator ofInt = ValueAnimator.ofInt(view2.getHeight(), 0);
                    ofInt.setDuration(250);
                    ofInt.addUpdateListener(new CollapseAnimatorUpdateListener(dismissNotificationsHelper, view, key, view2, ofInt));
                    ofInt.addListener(new RemoveRowListener(dismissNotificationsHelper, key));
                    ofInt.start();
                }
            }
        } else {
            // Spring-back leaves the row fully visible and unshifted.
            this.row.setAlpha(1.0f);
            this.row.setTranslationX(0.0f);
            DismissNotificationsHelper dismissNotificationsHelper2 = this.helper;
            dismissNotificationsHelper2.swiping = false;
            // Only this branch clears animating; on the collapse path it stays set until
            // RemoveRowListener sees the end.
            dismissNotificationsHelper2.animating = false;
        }
        this.helper.releaseListViewLock(this.row);
    }
}
