package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Makes a view GONE when the animation that fades it out ends. */
public final class HideAnimatorListener extends AnimatorListenerAdapter {
    private final View view;

    public HideAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
