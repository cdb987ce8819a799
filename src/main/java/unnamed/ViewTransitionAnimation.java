/*
 * Wraps one animation and keeps the parent's view transition for the child open until the
 * animation has ended, then ends it from a posted run. Each getTransformation call marks that a
 * frame was drawn. run ends the transition once the animation is over or when no frame was drawn
 * since its last post, and otherwise clears the mark and reposts itself. After the end,
 * getTransformation keeps reporting more frames until the transition is finished.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    private boolean animationEnded;
    private boolean hasPendingFrame = true;
    private final View child;
    private final ViewGroup parent;
    private boolean transitionFinished;

    public ViewTransitionAnimation(Animation animation, ViewGroup parent, View view) {
        // false means the set does not share its interpolator with the child animation.
        super(false);
        this.parent = parent;
        this.child = view;
        addAnimation(animation);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation t) {
        this.hasPendingFrame = true;
        if (this.animationEnded) {
            return !this.transitionFinished;
        }
        if (!super.getTransformation(currentTime, t)) {
            this.animationEnded = true;
            ViewAnimationCompat.impl.postOnAnimation(this.parent, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.hasPendingFrame = true;
        if (this.animationEnded) {
            return !this.transitionFinished;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.animationEnded = true;
            ViewAnimationCompat.impl.postOnAnimation(this.parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (this.animationEnded || !this.hasPendingFrame) {
            this.parent.endViewTransition(this.child);
            this.transitionFinished = true;
            return;
        }
        this.hasPendingFrame = false;
        this.parent.post(this);
    }
}
