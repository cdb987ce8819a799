/*
 * Moves a genre tile to EXPANDED when an animation it listens to ends, unless that run was
 * cancelled first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.moviemaker.ui.SoundtrackGenreView;

/** A genre tile's expansion that ran to its end leaves the tile expanded. */
public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    private final SoundtrackGenreView view;
    /**
     * Never reset, so after one cancel this listener never expands the tile again; use a new
     * listener per run.
     */
    private boolean cancelled;

    public ExpandAnimatorListener(SoundtrackGenreView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel too, so this check is what keeps a
        // cancelled run from expanding the tile.
        if (!cancelled) {
            SoundtrackGenreView.changeState(view, ExpansionState.EXPANDED);
        }
    }
}
