package unnamed;

/**
 * The data of a square's moderation tab of pending membership requests: the square's state that
 * is loaded, the subscriptions that load it, and the callback told of each load. A pull to
 * refresh subscribes the callback again (DelegatingRunnable kind 7).
 */
public final class PendingRequestsDataProvider {
    public final DataSubscriber subscriptions;
    public final SquareState squareState;
    public final ResultObserver pendingRequestsCallback;

    public PendingRequestsDataProvider(DataSubscriber subscriptions, SquareState squareState,
            ResultObserver pendingRequestsCallback) {
        this.subscriptions = subscriptions;
        this.squareState = squareState;
        this.pendingRequestsCallback = pendingRequestsCallback;
    }
}
