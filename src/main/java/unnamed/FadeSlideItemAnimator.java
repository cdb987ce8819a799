package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * This custom item animator provides a smooth fade effect while still having a slight vertical
 * movement. This ItemAnimator does not perform move or change animations and always returns false
 * for them.
 */
public final class FadeSlideItemAnimator extends AbstractItemAnimator implements Attachable, ActivityAware {

  /**
   * Holders queued by onMoveFinished for a fade-out, started together in runPendingAnimations and then moved to removeAnimations.
   */
  private final ArrayList pendingRemovals = new ArrayList();
  /**
   * Holders queued by onAddFinished, already shifted up and transparent, waiting for the next runPendingAnimations.
   */
  private final ArrayList pendingAdditions = new ArrayList();
  /**
   * Each entry is one batch of additions handed to a deferred runnable; a batch is dropped once it
   * empties.
   */
  public final ArrayList batchedAdditions = new ArrayList();
  public final ArrayList pendingMoves = new ArrayList();
  public final ArrayList removeAnimations = new ArrayList();
  private TimeInterpolator interpolator;
  private RecyclerView recyclerView;

  public FadeSlideItemAnimator(ComponentRegistrar3 componentRegistrar) {
    componentRegistrar.register(this);
    // Durations in milliseconds; the removal (350) is both the removal length and the delay before additions
    // start.
    this.addDuration = 400;
    this.removeDuration = 350;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The list is looked up once per created view; every later translation is measured against its
    // layout manager.
    recyclerView = (RecyclerView) view.findViewById(R.id.entities_list);
    if (recyclerView == null) {
      throw new NullPointerException();
    }
  }

  @Override
  public void endAnimation(BaseViewHolder item) {
    View view = item.itemView;
    // Ending an item snaps it to its resting state so a cancelled holder is never left faded or
    // offset.
    if (pendingRemovals.remove(item)) {
      view.setTranslationY(0);
      view.setAlpha(1);
      onRemoveFinished(item);
    }
    if (pendingAdditions.remove(item)) {
      view.setTranslationY(0);
      view.setAlpha(1);
      onRemoveFinished(item);
    }

    // Walks backwards so removing an emptied batch does not shift the batches still to be visited.
    for (int i = batchedAdditions.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) batchedAdditions.get(i);
      if (additions.remove(item)) {
        view.setTranslationY(0);
        view.setAlpha(1);
        onRemoveFinished(item);
        if (additions.isEmpty()) {
          batchedAdditions.remove(i);
        }
      }
    }
    // Only reports the whole animator finished when no list holds anything.
    dispatchFinishedWhenDone();
  }

  @Override
  public void endAnimations() {
    // Pending removals never had their view changed, so they only need to be reported finished.
    for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
      BaseViewHolder item = (BaseViewHolder) pendingRemovals.get(i);
      onRemoveFinished(item);
      pendingRemovals.remove(i);
    }
    for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
      BaseViewHolder item = (BaseViewHolder) pendingAdditions.get(i);
      View view = item.itemView;
      view.setTranslationY(0);
      view.setAlpha(1f);
      onRemoveFinished(item);
      pendingAdditions.remove(i);
    }

    // If ending the queued work emptied everything there is nothing running to cancel.
    if (!isRunning()) {
      return;
    }

    for (int i = batchedAdditions.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) batchedAdditions.get(i);
      for (int j = additions.size() - 1; j >= 0; j--) {
        BaseViewHolder item = (BaseViewHolder) additions.get(j);
        View view = item.itemView;
        view.setTranslationY(0);
        view.setAlpha(1f);
        onRemoveFinished(item);
        additions.remove(j);
        if (additions.isEmpty()) {
          // Removes by identity rather than index because the outer index still points at this
          // batch.
          batchedAdditions.remove(additions);
        }
      }
    }

    // Cancel any running animations.
    cancelAll(removeAnimations);
    cancelAll(pendingMoves);
    // Signals that all animations are finished once everything has been ended or cancelled.
    onAnimationsFinished();
  }

  /** Cancels all running animations for the given list of items. */
  static void cancelAll(List items) {
    for (int i = items.size() - 1; i >= 0; i--) {
      BaseViewHolder item = (BaseViewHolder) items.get(i);
      new StringResolver(item.itemView).cancelAnimation();
    }
  }

  @Override
  public boolean isRunning() {
    // True while any item is queued, running, or waiting in a deferred batch.
    return !pendingAdditions.isEmpty()
        || !pendingRemovals.isEmpty()
        || !removeAnimations.isEmpty()
        || !pendingMoves.isEmpty()
        || !batchedAdditions.isEmpty();
  }

  @Override
  public boolean isValidForAnimation(BaseViewHolder viewHolder) {
    // Always reuses the same holder, so change animations never need a second holder.
    return true;
  }

  @Override
  public void runPendingAnimations() {
    boolean removalsPending = !pendingRemovals.isEmpty();
    boolean additionsPending = !pendingAdditions.isEmpty();
    if (!removalsPending && !additionsPending) {
      return;
    }

    // Each removal slides down by a tenth of the decorated height for its view while fading to
    // alpha 0.
    for (final BaseViewHolder holder : (ArrayList<BaseViewHolder>) pendingRemovals) {
      final StringResolver animation = new StringResolver(holder.itemView);
      removeAnimations.add(holder);
      // Example: a decorated height of 200 gives a 20 pixel slide.
      float translation = recyclerView.mLayout.getDecoratedMeasuredHeight(holder.itemView) * 0.1F;
      animation.setDuration2(this.removeDuration);
      animation.setInterpolator2(new AccelerateDecelerateInterpolator());
      animation.setAlpha(0);
      animation.setTranslationY(translation);
      animation.setListener2(new AnimatorEndListener(this, holder, animation, 1));
      animation.startAnimation();
    }
    // Cleared only after the loop so iteration is not disturbed.
    pendingRemovals.clear();

    // Additions are copied into their own batch so items queued later cannot join an already
    // scheduled run.
    if (additionsPending) {
      final ArrayList additions = new ArrayList();
      additions.addAll(pendingAdditions);
      batchedAdditions.add(additions);
      pendingAdditions.clear();
      Runnable adder =
          new DeferredRunnable(this, additions, 13);
      // With removals running, additions wait i milliseconds so they start after the fade-out
      // finishes.
      if (removalsPending) {
        long delay = removeDuration;
        ((BaseViewHolder) additions.get(0)).itemView.postOnAnimationDelayed(adder, delay);
      } else {
        adder.run();
      }
    }
  }

  @Override
  public void onAddFinished(BaseViewHolder item) {
    prepareAnimation(item);
    // New items start a tenth of the decorated height above their place and invisible, then slide
    // down as they fade in.
    float translation = recyclerView.mLayout.getDecoratedMeasuredHeight(item.itemView) * 0.1F;
    item.itemView.setTranslationY(-translation);
    item.itemView.setAlpha(0);
    pendingAdditions.add(item);
  }

  @Override
  public void onMoveFinished(BaseViewHolder item) {
    prepareAnimation(item);
    pendingRemovals.add(item);
  }

  @Override
  public boolean animateChangeBetween(BaseViewHolder oldHolder, BaseViewHolder newHolder,
      int fromLeft, int fromTop, int toLeft, int toTop) {
    // Change animations are not performed; both holders are reported finished at once, without
    // reporting the same holder twice.
    if (newHolder != null && oldHolder != newHolder) {
      onRemoveFinished(newHolder);
    }
    onRemoveFinished(oldHolder);
    return false;
  }

  @Override
  public boolean animateMoveTo(BaseViewHolder item, int fromX, int fromY, int toX, int toY) {
    // Moves are not animated; the holder is reported finished immediately.
    onRemoveFinished(item);
    return false;
  }

  /** Resets the interpolator and ends any pending animation for this view holder. */
  private void prepareAnimation(BaseViewHolder holder) {
    if (interpolator == null) {
      ValueAnimator temp = new ValueAnimator();
      interpolator = temp.getInterpolator();
    }
    holder.itemView.animate().setInterpolator(interpolator);
    // Ends any earlier animation for this holder before it is queued again, so it never sits in
    // two lists.
    endAnimation(holder);
  }

  public void dispatchFinishedWhenDone() {
    if (!isRunning()) {
      onAnimationsFinished();
    }
  }
}
