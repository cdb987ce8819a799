/*
 * Acts on a target object when an animation ends or is cancelled, and the kind value passed at
 * construction decides how. Kind 0 treats the target as a MediaListener and moves its
 * animationState to a settled value. Kind 1 treats it as a View and clears its Y translation and X
 * rotation. Any other kind treats it as an ExpandableView2 and settles its state, hiding it when
 * needed. The constructor used must match the kind, because each branch casts target without
 * checking.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class AnimationEndListener implements Animator.AnimatorListener {

  final Object target;

  private final int kind;

  public AnimationEndListener(View view, int kind) {
    this.kind = kind;
    target = view;
  }

  public AnimationEndListener(MediaListener navigator, int kind) {
    this.kind = kind;
    target = navigator;
  }

  public AnimationEndListener(ExpandableView2 expandableView, int kind) {
    this.kind = kind;
    target = expandableView;
  }

  private void resetView() {
    ((View) target).setTranslationY(0);
    ((View) target).setRotationX(0);
    // Only targets that also implement Lifecycle are resumed; other views just have their
    // transforms cleared.
    if (target instanceof Lifecycle) {
      ((Lifecycle) target).resume();
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Only kind 1 does anything on cancel, restoring the view's transform; other kinds wait for
    // onAnimationEnd.
    switch (kind) {
      case 1:
        resetView();
        break;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (kind) {
      case 0:
        MediaListener navigator = (MediaListener) target;
        // State 1 settles to 0 and state 3 settles to 2; any other state is left as it is.
        switch (navigator.animationState) {
          case 1:
            navigator.setAnimationState(0);
            break;
          case 3:
            navigator.setAnimationState(2);
            break;
        }
        break;
      case 1:
        resetView();
        ((View) target).invalidate();
        break;
      default:
        ExpandableView2 expandableView2 = (ExpandableView2) target;
        // States 1 and 2 both settle at 2. Any other state drops to 0, after which onHidden runs
        // and the view is marked not shown.
        switch (expandableView2.state) {
          case 1:
          case 2:
            expandableView2.state = 2;
            break;
          default:
            expandableView2.state = 0;
            expandableView2.onHidden();
            ((ExpandableView2) target).setShown(false);
            break;
        }
    }
  }

  @Override
  public void onAnimationRepeat(Animator animation) {}

  @Override
  public void onAnimationStart(Animator animation) {}
}
