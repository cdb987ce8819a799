package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends the old side of a change of {@link DefaultItemAnimator}: the view is put back at full alpha and zero translation, and the old holder leaves the running changes. */
final class ChangeOldListener extends AnimatorListenerAdapter {
  private final DefaultItemAnimator itemAnimator;
  private final ChangeInfo changeInfo;
  private final ViewPropertyAnimator animation;
  private final View view;

  ChangeOldListener(DefaultItemAnimator itemAnimator, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view) {
    this.itemAnimator = itemAnimator;
    this.changeInfo = changeInfo;
    this.animation = animation;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    animation.setListener(null);
    view.setAlpha(1.0F);
    view.setTranslationX(0.0F);
    view.setTranslationY(0.0F);
    itemAnimator.mChangeAnimations.remove(changeInfo.oldHolder);
  }
}
