package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends an animation of a notification row of {@link DismissNotificationsHelper}. Kind 0: the colour
 * flash of a row that stays has ended, so the row loses the flash's background.
 */
final class DismissAnimatorListener extends AnimatorListenerAdapter {
    final DismissNotificationsHelper helper;
    final View row;
    private final int kind;

    public DismissAnimatorListener(DismissNotificationsHelper helper, View row, int kind) {
        this.helper = helper;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                row.setBackground(null);
                return;
            default:
                return;
        }
    }
}
