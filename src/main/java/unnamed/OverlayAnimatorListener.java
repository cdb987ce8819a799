package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.plus.views.StreamAlbumViewGroup;

/**
 * Ends a fade of a stream album's caption (StreamAlbumViewGroup): a fade in (state 1) leaves it
 * shown (0), a fade out (3) hidden (2). A cancelled fade leaves the state to the fade that replaced
 * it.
 */
public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    private final StreamAlbumViewGroup view;
    private boolean cancelled;

    public OverlayAnimatorListener(StreamAlbumViewGroup view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        cancelled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (cancelled) {
            return;
        }
        if (view.overlayState == 1) {
            view.setOverlayState(0);
        } else if (view.overlayState == 3) {
            view.setOverlayState(2);
        }
    }
}
