/*
 * Detaches itself from a ViewPropertyAnimator when an animation ends or is cancelled, and on
 * cancel also clears the owner's media view content.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    final FadeOutAnimatorListener2 owner;
    final ViewPropertyAnimator animator;

    public FadeOutAnimatorListener(FadeOutAnimatorListener2 fadeOut, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = fadeOut;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Dropping the listeners on both the Animator and the property animator means later
        // animations on the same view no longer reach this listener.
        animator.removeAllListeners();
        this.animator.setListener(null);
        // A cancelled fade-in clears the media view, as a cancelled fade-out does.
        this.owner.mediaView.clearContent();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Same detaching as on cancel, but the media view content is kept.
        animator.removeAllListeners();
        this.animator.setListener(null);
    }
}
