package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;

/** Animators that the picker's tiles share. */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    /** Shrinks a tile a little as it is selected (and, played backwards, grows it back). */
    public static Animator createSelectionAnimator(Context context) {
        ObjectAnimator animator = new ObjectAnimator();
        animator.setValues(
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f));
        animator.setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return animator;
    }
}
