/*
 * Receives the review-type lookup for SquareReviewEmptyViewController. A present value is bound
 * into the empty state, an absent one changes nothing, and errors are only logged. The pending,
 * stop, finish and cancel hooks do nothing.
 */
package unnamed;

final class ReviewTypeCallback implements ResultObserver {
	final SquareReviewEmptyViewController owner;

    public ReviewTypeCallback(SquareReviewEmptyViewController controller) {
		owner = controller;
	}

	@Override
	public final void onError(Throwable error) {
		Utils.logWithCause(SquareReviewEmptyViewController.logger.atSevere(), "Error retrieving hold for review type information", "com/google/android/apps/plus/squares/moderation/review/emptyview/SquareReviewEmptyViewController$HoldForReviewCallback", "onError", '\u00d5', "SquareReviewEmptyViewController.java", error);
    }

	@Override
    public final void onNewData(Object result) {
		// The cast expects an Optional2 that wraps a ReviewType; any other result type throws
		// ClassCastException.
		Optional2 maybeReviewType = (Optional2)result;
		if (maybeReviewType.isPresent()) {
			owner.bindReviewType((ReviewType) maybeReviewType.get());
		}
    }

	@Override
	public final void onPending() {
    }

    public final void onStop() {
	}
    public final void onFinish() {
    }
    public final void onCancelled(Throwable cancelledThrowable) {
    }
}
