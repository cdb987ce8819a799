/*
 * Moves a PullToRefreshView's state on when its status animation ends, reading and writing the
 * state through PullToRefreshView's static accessors.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.plus.views.PullToRefreshView;

/**
 * Ends the status text's animations of a PullToRefreshView: appearing (1) ends shown (2),
 * disappearing (3) ends hidden (0).
 */
public final class PullAnimatorListener extends AnimatorListenerAdapter {
    private final PullToRefreshView view;

    public PullAnimatorListener(PullToRefreshView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any state other than 1 or 3 is left as it is.
        switch (PullToRefreshView.getState(view)) {
            case 1:
                PullToRefreshView.setState(view, 2);
                return;
            case 3:
                PullToRefreshView.setState(view, 0);
                return;
            default:
                return;
        }
    }
}
