package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * A fragment that shows one page (pageView), faded in when it is shown; animator is the running
 * fade, null when none runs.
 */
public class PageFragment extends android.support.v4.app.Fragment {
  public View pageView;
  public ViewPropertyAnimator animator;

  /** Fades the page in from transparent; the page is made visible when the fade starts. */
  public void fadeInPage() {
    if (pageView == null) {
      return;
    }
    if (animator != null) {
      animator.cancel();
    }
    final ViewAnimatorListener listener = new ViewAnimatorListener(new PageHolder(this));
    pageView.setAlpha(0f);
    animator = pageView.animate().alpha(1f);
    animator.setListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        listener.onAnimationStart();
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(pageView);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        listener.onAnimationCancel(pageView);
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    animator.start();
  }
}
