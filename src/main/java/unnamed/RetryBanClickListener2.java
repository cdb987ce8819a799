/*
 * Snackbar action for a failed ban: a click calls banUser again with the original event, so the
 * retry reports to the same callback.
 */
package unnamed;

import android.view.View;

/** Listener to use when retrying ban */
public final class RetryBanClickListener2 implements View.OnClickListener {
  public final BanMultipleSquarePostsCallback callback;
  public final SquareModerationEvent event;

  public RetryBanClickListener2(
      BanMultipleSquarePostsCallback callback, SquareModerationEvent event) {
    this.callback = callback;
    this.event = event;
  }

  @Override
  public void onClick(View view) {
    callback.outer.banUser(event);
  }
}
