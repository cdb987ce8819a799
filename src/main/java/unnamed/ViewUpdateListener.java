package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies each animated value to a view. Kind 2: the value is a colour, set as the view's
 * background (DismissTouchListener's flash of a row that is not removed).
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int kind;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 2:
                view.setBackgroundColor((Integer) animator.getAnimatedValue());
                return;
            default:
                return;
        }
    }
}
