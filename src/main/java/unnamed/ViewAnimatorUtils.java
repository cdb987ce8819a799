/*
 * Static wrapper that sets an update listener on a view property animator and returns that
 * animator, so calls can be chained.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

/** Static helper for {@link ViewPropertyAnimator#setUpdateListener}. */
public final class ViewAnimatorUtils {
  public static ViewPropertyAnimator setAnimatorUpdateListener(
      ViewPropertyAnimator viewPropertyAnimator, ValueAnimator.AnimatorUpdateListener listener) {
    return viewPropertyAnimator.setUpdateListener(listener);
  }
}
