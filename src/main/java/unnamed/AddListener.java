package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends an addition of {@link DefaultItemAnimator}: a cancelled fade-in leaves the view fully shown, and the holder leaves the running additions. */
final class AddListener extends AnimatorListenerAdapter {
  private final DefaultItemAnimator itemAnimator;
  private final RecyclerView.ViewHolder holder;
  private final View view;
  private final ViewPropertyAnimator animation;

  AddListener(DefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animation) {
    this.itemAnimator = itemAnimator;
    this.holder = holder;
    this.view = view;
    this.animation = animation;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    view.setAlpha(1.0F);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    animation.setListener(null);
    itemAnimator.mAddAnimations.remove(holder);
  }
}
