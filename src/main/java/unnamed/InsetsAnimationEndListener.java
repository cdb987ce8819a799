/*
 * Completes an inset animation when its animator ends by setting the controller's fraction to 1
 * and then dispatching the end event to the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** A listener to receive an end callback to cleanup. */
final class InsetsAnimationEndListener extends AnimatorListenerAdapter {

  final InsetsAnimation controller;
  final View view;

  public InsetsAnimationEndListener(InsetsAnimation controller, View view) {
    this.controller = controller;
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    controller.setFraction(1f);
    InsetsAnimationDispatcher.dispatchEnd(view, controller);
  }
}
