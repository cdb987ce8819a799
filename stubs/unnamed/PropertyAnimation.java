// Stand-in for the support library's ViewPropertyAnimatorCompat (Android support, not fetched):
// the framework's ViewPropertyAnimator of a view.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class PropertyAnimation {
    private final View view;
    private final ViewPropertyAnimator animator;

    public PropertyAnimation(View view) {
        this.view = view;
        this.animator = view.animate();
    }

    /** Animates the view's alpha to value. */
    public PropertyAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    /** The listener told when the animation ends; null for none. */
    public PropertyAnimation setListener(ClickListenerBase listener) {
        animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onClick(view);
            }
        });
        return this;
    }

    public void cancel() {
        animator.cancel();
    }
}
