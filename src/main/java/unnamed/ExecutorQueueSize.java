/*
 * Reports a size figure for one executor, chosen by kind: the number of queued tasks of a
 * ThreadPoolExecutor, or the in-flight counter of a WorkerPoolExecutor.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorQueueSize implements QueueSizeSource {
    public final AbstractExecutorService executor;
    private final int kind;

    @Override // unnamed.QueueSizeSource
    public final int size2() {
        // Kind 0 expects a ThreadPoolExecutor and any other kind a WorkerPoolExecutor; kind is not
        // checked against the constructor used, so a mismatch throws ClassCastException here.
        switch (kind) {
            case 0:
                return ((ThreadPoolExecutor) executor).getQueue().size();
            default:
                return ((WorkerPoolExecutor) executor).inFlightCount.get();
        }
    }

    public ExecutorQueueSize(WorkerPoolExecutor workerPoolExecutor, int i) {
        this.kind = i;
        this.executor = workerPoolExecutor;
    }

    public ExecutorQueueSize(ThreadPoolExecutor threadPoolExecutor, int i) {
        this.kind = i;
        this.executor = threadPoolExecutor;
    }
}
