package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Tells a transient bar that its show animation has ended, so that it counts as shown. */
public final class FadeInListener extends AnimatorListenerAdapter {
    private final TransientBar bar;

    public FadeInListener(TransientBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.onShown();
    }
}
