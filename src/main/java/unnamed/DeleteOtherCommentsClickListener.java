/*
 * Retry action for the failure snackbar. On click it reruns the presenter's delete, report and
 * block with the saved element and with the ARG_DELETE_OTHER_COMMENTS flag read from the original
 * arguments bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class DeleteOtherCommentsClickListener implements View.OnClickListener {
  public final DeleteReportAndBlockCallback callback;
  public final Profile6 element;
  public final Bundle bundle;

  public DeleteOtherCommentsClickListener(DeleteReportAndBlockCallback callback, Profile6 delete_report_and_block_comment_element, Bundle bundle) {
    this.callback = callback;
    this.element = delete_report_and_block_comment_element;
    this.bundle = bundle;
  }

  @Override
  public final void onClick(View view) {
    callback.presenter.deleteReportAndBlockComment(element, bundle.getBoolean("ARG_DELETE_OTHER_COMMENTS"));
  }
}
