/*
 * Reports the outcome of a ban started by BanMultipleSquarePostsEventListener.banUser. On success
 * it shows a confirmation snackbar and clears the refresher's selection. On failure it logs the
 * error and shows a snackbar whose action resubmits the same event through RetryBanClickListener2.
 * The snackbar field is shared by all three callbacks, so onPending can hide whatever message is
 * still on screen.
 */
package unnamed;

/**
 * Callback that shows a snackbar according to the success/failure of {@link
 * BanMultipleSquarePostsEventListener#banUser(SquareModerationEvent)}.
 */
final class BanMultipleSquarePostsCallback
    implements MixinFutureCallback<SquareModerationEvent, Boolean> {

  /**
   * Last snackbar shown by this callback; null until the first result, and null again after
   * onPending dismisses it.
   */
  private MessageBar snackbar;
  final BanMultipleSquarePostsEventListener outer;

  @Override
  public void onSuccess(SquareModerationEvent event, Boolean ok) {
    // A false result is only logged; the snackbar and the selection reset below run for both
    // values.
    if (!ok) {
      BanMultipleSquarePostsEventListener.LOG.atSevere()
                  .withInjectedLogSite(
                      "com/google/android/apps/plus/squares/moderation/events/bulk/BanMultipleSquarePostsEventListener$BanMultipleSquarePostsCallback",
                      "onSuccess",
                      132,
                      "BanMultipleSquarePostsEventListener.java")
          .log("Database update failed while removing the reported post from the spam stream");
    }
    snackbar = MessageBar.make(outer.view, outer.resources.getString(2132019958), 0);
    snackbar.show();
    outer.refresher.clearSelection();
  }

  @Override
  public void onFailure(SquareModerationEvent event, Throwable t) {
    Utils.logWithCause(
        BanMultipleSquarePostsEventListener.LOG.atSevere(),
        "Error banning user",
        "com/google/android/apps/plus/squares/moderation/events/bulk/BanMultipleSquarePostsEventListener$BanMultipleSquarePostsCallback",
        "onFailure",
        '\u0094',
        "BanMultipleSquarePostsEventListener.java",
        t);
    snackbar = MessageBar.make(outer.view, outer.resources.getString(2132019957), 0);
    snackbar.setAction(
        2132019682,
        outer.dialogHelper.wrapClickListener(
            new RetryBanClickListener2(this, event), "Retry banning user"));
    snackbar.show();
  }

  @Override
  public void onPending(SquareModerationEvent event) {
    // Hides a snackbar still visible from an earlier result, such as the failure message shown
    // before a retry.
    if (snackbar != null && snackbar.isShown()) {
      snackbar.dismiss();
      snackbar = null;
    }
  }

  public BanMultipleSquarePostsCallback(BanMultipleSquarePostsEventListener outer) {
    this.outer = outer;
  }
}
