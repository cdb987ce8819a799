package unnamed;

/**
 * Told how the request that stores the picked hold-for-review type ended. The empty state already
 * shows the picked type, so a success needs nothing more; a failure is logged.
 */
public final class HoldForReviewCallback implements MixinFutureCallback {
  private final SquareReviewEmptyViewController controller;

  public HoldForReviewCallback(SquareReviewEmptyViewController controller) {
    this.controller = controller;
  }

  @Override
  public void onPending(Object key) {
  }

  @Override
  public void onSuccess(Object key, Object result) {
  }

  @Override
  public void onFailure(Object key, Throwable error) {
    SquareReviewEmptyViewController.logger.atSevere().withCause(error)
        .log("Error setting the hold for review type of square %s", controller.accountId);
  }
}
