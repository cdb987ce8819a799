/*
 * Observer for the square type data the controller subscribes to. A present value replaces the
 * controller's squareType and redraws its empty view, errors are logged, and the remaining
 * lifecycle callbacks do nothing.
 */
package unnamed;

final class PendingRequestsCallback implements ResultObserver {
    final PendingRequestsEmptyViewController controller;

    public final void onAbandoned(Throwable cause) {
    }

    public final void onCancelled() {
    }

    public final void onDone() {
    }

    @Override
    public final void onPending() {
    }

    public PendingRequestsCallback(PendingRequestsEmptyViewController pendingRequestsEmptyViewController) {
        this.controller = pendingRequestsEmptyViewController;
    }

    @Override
    public final void onError(Throwable cause) {
        Utils.logWithCause(PendingRequestsEmptyViewController.logger.atSevere(), "Error retrieving square information", "com/google/android/apps/plus/squares/moderation/requests/emptyview/SquarePendingRequestsEmptyViewController$BasicSquareCallback", "onError", (char) 177, "SquarePendingRequestsEmptyViewController.java", cause);
    }

    @Override
    public final void onNewData(Object result) {
        Optional2 optional = (Optional2) result;
        // An empty result leaves the current type and view as they are; squareState.type is not
        // updated here.
        if (optional.isPresent()) {
            this.controller.squareType = (SquareType) optional.get();
            this.controller.refreshEmptyView();
        }
    }
}
