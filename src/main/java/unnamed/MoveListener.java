/*
 * Made for one view's move with the deltas it moves by; on cancel it undoes translation on the
 * moved axes, and on end it detaches itself and drops the holder from the animator's running
 * moves.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends a move of {@link DefaultItemAnimator}: a cancelled move is put back at zero translation, and the holder leaves the running moves. */
final class MoveListener extends AnimatorListenerAdapter {
  private final DefaultItemAnimator itemAnimator;
  private final RecyclerView.ViewHolder holder;
  private final int deltaX;
  private final View view;
  private final int deltaY;
  private final ViewPropertyAnimator animation;

  MoveListener(DefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
    this.itemAnimator = itemAnimator;
    this.holder = holder;
    this.deltaX = deltaX;
    this.view = view;
    this.deltaY = deltaY;
    this.animation = animation;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    // An axis with a zero delta is left as it is.
    if (deltaX != 0) {
      view.setTranslationX(0.0F);
    }
    if (deltaY != 0) {
      view.setTranslationY(0.0F);
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Android's Animator calls end after cancel as well, so this cleanup runs in both cases; the
    // view's property animator serves its later animations too, which would otherwise call this
    // listener again.
    animation.setListener(null);
    itemAnimator.mMoveAnimations.remove(holder);
  }
}
