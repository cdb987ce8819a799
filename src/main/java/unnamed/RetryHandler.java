package unnamed;

import java.io.IOException;

/**
 * Decides what a failed read of stored data does: fail with the error, or hand the context a
 * replacement to retry with (CauseAwareRetryHandler retries a store whose bytes do not parse).
 */
public abstract class RetryHandler {
    /** A future of the read's outcome after the failure. */
    public abstract ListenableFuture onFailure(IOException failure, RetryContext context);
}
