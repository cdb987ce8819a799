package unnamed;

import java.io.IOException;

public final class CauseAwareRetryHandler extends RetryHandler {
    private final ope retryTarget;

    public CauseAwareRetryHandler(ope retryTarget) {
        this.retryTarget = retryTarget;
    }

    @Override
    public final ListenableFuture onFailure(IOException iOException, RetryContext context) {
        // Only IOExceptions caused by a parse failure are retried. Every other failure is returned
        // immediately.
        if (!(iOException.getCause() instanceof ProtoParseException)) {
            return nvc.p(iOException);
        }
        ListenableFuture a = context.retry(nvc.q(this.retryTarget));
        Class<IOException> cls = IOException.class;
        // An IOException from the retry is handled by kind 10 together with the original
        // exception.
        return nrg.j(a, cls, new InitializerTask(iOException, 10), DirectExecutor.INSTANCE);
    }
}
