/*
 * Holds one CircleList result behind a shared lock. loadAndCache runs a traced callable over two
 * input futures on the executor, getCached returns the held value as a ready future, and
 * invalidate clears it.
 */
package unnamed;

public final class StreamCache {
    public final Clock clock;
    public CircleList cachedResult;
    private final ListeningExecutor executor;
    /**
     * Guards every read and write of cachedResult.
     */
    public final Object lock = new Object();

    public final ListenableFuture loadAndCache(ListenableFuture viewerCirclesFuture, ListenableFuture systemGroupsFuture) {
        // The callable receives this instance and both input futures.
        return FutureUtils2.whenAllSucceed(viewerCirclesFuture, systemGroupsFuture).call(TraceWrappers.wrapCallable(new MultiTaskCallable(this, viewerCirclesFuture, systemGroupsFuture, 0)), this.executor);
    }

    public StreamCache(ListeningExecutor executor, Clock clock) {
        this.executor = executor;
        this.clock = clock;
    }

    public final ListenableFuture getCached() {
        CircleList result;
        synchronized (this.lock) {
            result = this.cachedResult;
        }
        // The future holds null when nothing is cached or after invalidate.
        return FutureUtils2.immediateFuture(result);
    }

    public final ListenableFuture invalidate() {
        synchronized (this.lock) {
            this.cachedResult = null;
        }
        // Always reports true.
        return FutureUtils2.immediateFuture(Boolean.valueOf(true));
    }
}
