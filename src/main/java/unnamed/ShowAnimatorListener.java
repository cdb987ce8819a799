package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes a view visible as its show animation starts (the counterpart of HideAnimatorListener).
 */
public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    private final View view;

    public ShowAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
