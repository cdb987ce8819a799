package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs its source once, when its future is first asked for, on the given executor; every later
 * ask gets that same future.
 */
public final class OnceFuture {
    private final FutureSource source;
    private final Executor executor;
    private ListenableFuture future;

    public OnceFuture(FutureSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    /** The future of the source's one run, started now if it has not been yet. */
    public final synchronized ListenableFuture future() {
        if (future == null) {
            future = FutureUtils2.submitAsync(source, executor);
        }
        return future;
    }

    /** Whether the source has run and its future is done. */
    public final synchronized boolean isDone() {
        return future != null && future.isDone();
    }
}
