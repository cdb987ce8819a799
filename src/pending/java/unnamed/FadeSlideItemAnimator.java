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
public final class FadeSlideItemAnimator extends oz implements Attachable, ActivityAware {

  /**
   * Holders queued by j for a fade-out, started together in d and then moved to removeAnimations.
   */
  private final ArrayList pendingRemovals = new ArrayList();
  /**
   * Holders queued by i, already shifted up and transparent, waiting for the next d.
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
    // Durations in milliseconds; i (350) is both the removal length and the delay before additions
    // start.
    this.h = 400;
    this.i = 350;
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
  public void b(of item) {
    View view = item.a;
    // Ending an item snaps it to its resting state so a cancelled holder is never left faded or
    // offset.
    if (pendingRemovals.remove(item)) {
      view.setTranslationY(0);
      view.setAlpha(1);
      l(item);
    }
    if (pendingAdditions.remove(item)) {
      view.setTranslationY(0);
      view.setAlpha(1);
      l(item);
    }

    // Walks backwards so removing an emptied batch does not shift the batches still to be visited.
    for (int i = batchedAdditions.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) batchedAdditions.get(i);
      if (additions.remove(item)) {
        view.setTranslationY(0);
        view.setAlpha(1);
        l(item);
        if (additions.isEmpty()) {
          batchedAdditions.remove(i);
        }
      }
    }
    // Only reports the whole animator finished when no list holds anything.
    dispatchFinishedWhenDone();
  }

  @Override
  public void c() {
    // Pending removals never had their view changed, so they only need to be reported finished.
    for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
      of item = (of) pendingRemovals.get(i);
      l(item);
      pendingRemovals.remove(i);
    }
    for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
      of item = (of) pendingAdditions.get(i);
      View view = item.a;
      view.setTranslationY(0);
      view.setAlpha(1f);
      l(item);
      pendingAdditions.remove(i);
    }

    // If ending the queued work emptied everything there is nothing running to cancel.
    if (!h()) {
      return;
    }

    for (int i = batchedAdditions.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) batchedAdditions.get(i);
      for (int j = additions.size() - 1; j >= 0; j--) {
        of item = (of) additions.get(j);
        View view = item.a;
        view.setTranslationY(0);
        view.setAlpha(1f);
        l(item);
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
    m();
  }

  /** Cancels all running animations for the given list of items. */
  static void cancelAll(List items) {
    for (int i = items.size() - 1; i >= 0; i--) {
      of item = (of) items.get(i);
      adz.C(item.a).Z();
    }
  }

  @Override
  public boolean h() {
    // True while any item is queued, running, or waiting in a deferred batch.
    return !pendingAdditions.isEmpty()
        || !pendingRemovals.isEmpty()
        || !removeAnimations.isEmpty()
        || !pendingMoves.isEmpty()
        || !batchedAdditions.isEmpty();
  }

  @Override
  public boolean n(of viewHolder) {
    // Always reuses the same holder, so change animations never need a second holder.
    return true;
  }

  @Override
  public void d() {
    boolean removalsPending = !pendingRemovals.isEmpty();
    boolean additionsPending = !pendingAdditions.isEmpty();
    if (!removalsPending && !additionsPending) {
      return;
    }

    // Each removal slides down by a tenth of the value bg returns for its view while fading to
    // alpha 0.
    for (final of holder : (ArrayList<of>) pendingRemovals) {
      final cev animation = adz.C(holder.a);
      removeAnimations.add(holder);
      // Example: a value of 200 from bg gives a 20 pixel slide.
      float translation = recyclerView.n.bg(holder.a) * 0.1F;
      animation.ac(this.i);
      animation.ad(new AccelerateDecelerateInterpolator());
      animation.ab(0);
      animation.af(translation);
      animation.ae(new FadeSlideAnimationListener(this, holder, animation, 1));
      animation.aa();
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
        long delay = i;
        adh.j(((of) additions.get(0)).a, adder, delay);
      } else {
        adder.run();
      }
    }
  }

  @Override
  public void i(of item) {
    prepareAnimation(item);
    // New items start a tenth of the value bg returns above their place and invisible, then slide
    // down as they fade in.
    float translation = recyclerView.n.bg(item.a) * 0.1F;
    item.a.setTranslationY(-translation);
    item.a.setAlpha(0);
    pendingAdditions.add(item);
  }

  @Override
  public void j(of item) {
    prepareAnimation(item);
    pendingRemovals.add(item);
  }

  @Override
  public boolean e(of oldHolder, of newHolder,
      int fromLeft, int fromTop, int toLeft, int toTop) {
    // Change animations are not performed; both holders are reported finished at once, without
    // reporting the same holder twice.
    if (newHolder != null && oldHolder != newHolder) {
      l(newHolder);
    }
    l(oldHolder);
    return false;
  }

  @Override
  public boolean f(of item, int fromX, int fromY, int toX, int toY) {
    // Moves are not animated; the holder is reported finished immediately.
    l(item);
    return false;
  }

  /** Resets the interpolator and ends any pending animation for this view holder. */
  private void prepareAnimation(of holder) {
    if (interpolator == null) {
      ValueAnimator temp = new ValueAnimator();
      interpolator = temp.getInterpolator();
    }
    holder.a.animate().setInterpolator(interpolator);
    // Ends any earlier animation for this holder before it is queued again, so it never sits in
    // two lists.
    b(holder);
  }

  public void dispatchFinishedWhenDone() {
    if (!h()) {
      m();
    }
  }
}
