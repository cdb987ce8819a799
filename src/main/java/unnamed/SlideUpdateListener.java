package unnamed;

import android.animation.ValueAnimator;

/** Slides a transient bar's view up from distance below its place as the animation runs. */
public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final TransientBar bar;
    private final int distance;

    public SlideUpdateListener(TransientBar bar, int distance) {
        this.bar = bar;
        this.distance = distance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int offset = (Integer) animator.getAnimatedValue();
        bar.view.setTranslationY(Math.min(offset, distance));
    }
}
