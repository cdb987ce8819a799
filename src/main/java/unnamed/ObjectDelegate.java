package unnamed;

import java.util.List;

/**
 * Holds the object that work is handed on to.
 */
public final class ObjectDelegate implements RecipientListListener {
  public final Object delegate;

  public ObjectDelegate(Object delegate) {
    this.delegate = delegate;
  }

  /** Where the delegate is a result future: completes it with the value. */
  public void enqueue(Object value) {
    ((ResultFuture) delegate).set(value);
  }

  /** Where the delegate is a result future: fails it with the exception. */
  public void fail(Exception exception) {
    ((ResultFuture) delegate).setException(exception);
  }

  /** Where the delegate is told of link changes (a mention field's listener): hands them on. */
  @Override
  public void replaceItems(List before, List after) {
    ((RecipientListListener) delegate).replaceItems(before, after);
  }

  /**
   * Where the delegate is the list adapter of an audience picker's sections (their listener): tells
   * it that a section's data changed, so that it is drawn again.
   */
  public void notifyAdapterChanged() {
    ((android.widget.BaseAdapter) delegate).notifyDataSetChanged();
  }

  /** Where the delegate follows a view animation's frames: hands each frame on. */
  public void onAnimationUpdate(android.animation.ValueAnimator animation) {
    ((android.animation.ValueAnimator.AnimatorUpdateListener) delegate).onAnimationUpdate(animation);
  }

  /** Where the delegate is a broadcast's pending result (a receiver gone async): finishes it. */
  public void finish() {
    ((android.content.BroadcastReceiver.PendingResult) delegate).finish();
  }
}
