package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/** Small animation helpers of the movie maker's views. */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    /** An animator with no target or property yet. */
    public static ObjectAnimator createAnimator() {
        return new ObjectAnimator();
    }

    /** Fades the view in (made visible first) or out (gone at the end) over the duration. */
    public static void fadeVisibility(final View view, final boolean visible, int duration) {
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(duration).withEndAction(null).start();
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(duration)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }
}
