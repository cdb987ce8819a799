package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a FastScroller's fade: faded out (value 0) it is gone (animation state 0, state 0); faded in
 * it stays shown (animation state 2). A cancelled fade leaves the states to the one that replaced it.
 */
public final class ScrollbarAnimatorListener extends AnimatorListenerAdapter {
    private final FastScroller owner;
    private boolean canceled;

    public ScrollbarAnimatorListener(FastScroller owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (canceled) {
            canceled = false;
            return;
        }
        if ((Float) owner.showHideAnimator.getAnimatedValue() == 0) {
            owner.animationState = 0;
            owner.setState(0);
        } else {
            owner.animationState = 2;
            owner.requestRedraw();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }
}
