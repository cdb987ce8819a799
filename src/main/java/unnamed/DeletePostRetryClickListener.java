/*
 * Click listener behind the retry action of the delete-failure bar; each click starts a new
 * deletePost call on the owning mixin.
 */
package unnamed;

import android.view.View;

public final class DeletePostRetryClickListener implements View.OnClickListener {
  public final DeletePostFutureCallbacks callbacks;

  @Override
  public final void onClick(View view) {
    this.callbacks.mixin.deletePost();
  }

  public DeletePostRetryClickListener(DeletePostFutureCallbacks deletePostFutureCallbacks) {
    callbacks = deletePostFutureCallbacks;
  }
}
