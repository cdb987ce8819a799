package unnamed;

import android.animation.ValueAnimator;

/**
 * Moves a transient bar's view along with an animation; kind picks what moves: 3 scales the view
 * by the animated value.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    private final TransientBar bar;
    private final int kind;

    public AnimatorUpdateHandler(TransientBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 3) {
            float scale = (Float) animator.getAnimatedValue();
            bar.view.setScaleX(scale);
            bar.view.setScaleY(scale);
        }
    }
}
