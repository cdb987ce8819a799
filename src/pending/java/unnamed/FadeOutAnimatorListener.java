package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    final ZoomController owner;
    final ViewPropertyAnimator animator;

    public FadeOutAnimatorListener(ZoomController zoomController, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = zoomController;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.removeAllListeners();
        this.animator.setListener(null);
        this.owner.callbacks.notifyAnimationCancelled();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.removeAllListeners();
        this.animator.setListener(null);
    }
}
