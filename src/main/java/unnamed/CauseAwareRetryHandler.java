/*
 * Handles a failed read: for a parse-caused failure it asks the RetryContext to retry, feeding it
 * retryTarget as an already completed future. If that retry fails with an IOException, recovery
 * goes to an InitializerTask that holds the original exception, on the direct executor.
 */
package unnamed;

import java.io.IOException;

public final class CauseAwareRetryHandler extends RetryHandler {
    private final MessageOrBuilder retryTarget;

    public CauseAwareRetryHandler(MessageOrBuilder retryTarget) {
        this.retryTarget = retryTarget;
    }

    @Override
    public final ListenableFuture onFailure(IOException iOException, RetryContext context) {
        // Only IOExceptions caused by a parse failure are retried. Every other failure is returned
        // immediately.
        if (!(iOException.getCause() instanceof ProtoParseException)) {
            return FutureUtils2.immediateFailedFuture(iOException);
        }
        ListenableFuture a = context.retry(FutureUtils2.immediateFuture(this.retryTarget));
        Class<IOException> cls = IOException.class;
        return Futures2.catchingAsync(a, cls, new InitializerTask(iOException, 10), DirectExecutor.INSTANCE);
    }
}
