/*
 * Marks a soundtrack genre view collapsed when its collapse animation ends, unless that animation
 * was cancelled first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.moviemaker.ui.SoundtrackGenreView;

/** A genre tile's collapse that ran to its end leaves the tile collapsed. */
public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    private final SoundtrackGenreView view;
    private boolean cancelled;

    public CollapseAnimatorListener(SoundtrackGenreView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // An Animator calls onAnimationEnd after onAnimationCancel as well, so this flag is what
        // keeps a cancelled collapse from marking the tile collapsed.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            SoundtrackGenreView.changeState(view, ExpansionState.COLLAPSED);
        }
    }
}
