/*
 * Reacts to the delete-post future of DeletePostMenuMixin. On pending it dismisses any earlier
 * error bar. On success it finishes the host activity, shows a short toast and dismisses the
 * progress dialog. On failure it dismisses the dialog and shows an error bar whose retry action
 * calls deletePost again. It stores that bar in mixin.dataSource so the next pending call can
 * dismiss it, then logs the error.
 */
package unnamed;

import android.widget.Toast;

class DeletePostFutureCallbacks implements MixinFutureCallback {
  final DeletePostMenuMixin mixin;

  @Override
  public final void onFailure(Object obj, Throwable th) {
    mixin.dismissProgressDialog();
    DeletePostRetryClickListener deletePostRetryClickListener = new DeletePostRetryClickListener(this);
    DeletePostMenuMixin deletePostMenuMixin = mixin;
    MessageBar make = MessageBar.make(deletePostMenuMixin.view, 2132019633, -1);
    make.setAction(2132019681, mixin.taskRunner.wrapClickListener(deletePostRetryClickListener, "Retry deleting post"));
    deletePostMenuMixin.dataSource = make;
    mixin.dataSource.show();
    Utils.logWithCause(DeletePostMenuMixin.LOGGER.atSevere(), "Error deleting post.", "com/google/android/apps/plus/stream/oneup/DeletePostMenuMixin$1", "onFailure", '\u008d', "DeletePostMenuMixin.java", th);
  }

  @Override
  public final void onPending(Object obj) {
    TransientBar transientBar = mixin.dataSource;
    if (transientBar != null && transientBar.isShownOrQueued()) {
      mixin.dataSource.dismiss();
      mixin.dataSource = null;
    }
  }

  @Override
  public final void onSuccess(Object obj, Object obj2) {
    mixin.fragment.getActivity().finish();
    Toast.makeText(mixin.context, 2132018010, Toast.LENGTH_SHORT).show();
    mixin.dismissProgressDialog();
  }

  public DeletePostFutureCallbacks(DeletePostMenuMixin deletePostMenuMixin) {
    mixin = deletePostMenuMixin;
  }
}
