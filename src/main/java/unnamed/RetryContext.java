package unnamed;

/**
 * The failed read that a RetryHandler is asked about: retry runs it again once the replacement
 * value (a future) is in place, and gives the retried read's outcome.
 */
public interface RetryContext {
    ListenableFuture retry(ListenableFuture replacement);
}
