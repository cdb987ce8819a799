package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a run of a keyframe animation spec: once its animators have finished, the spec lets go of
 * the views that it named (the animators keep their own targets, so a restart still runs).
 */
public final class AnimationFinishListener extends AnimatorListenerAdapter {
    private final AnimationBuilder builder;
    private final AnimationSpec spec;

    public AnimationFinishListener(AnimationBuilder builder, AnimationSpec spec) {
        this.builder = builder;
        this.spec = spec;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((SimpleMap) spec.targets).clear();
    }
}
