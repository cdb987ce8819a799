/*
 * Retry button handler for the failure snackbar. A click resubmits the request through the mixin
 * with the same retry flag the failed attempt carried.
 */
package unnamed;

import android.view.View;

/**
 * {@link android.view.View.OnClickListener} for the error snackbar's Retry
 * button.
 */
public final class RemoveReportAndBanPostRetryListener implements View.OnClickListener {
  public final RemoveReportAndBanPostCallback callback;

  public final Boolean retryFlag;

  public RemoveReportAndBanPostRetryListener(
      RemoveReportAndBanPostCallback callback,
      Boolean retryFlag) {
    this.callback = callback;
    this.retryFlag = retryFlag;
  }

  @Override
  public final void onClick(View v) {
    callback.mixin.submitRemoveReportAndBan(retryFlag);
  }
}
