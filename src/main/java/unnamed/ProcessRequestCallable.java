/*
 * Defers a processItem call: it holds the manager, per-handle stats map, retry budget and start
 * time, and call() runs processItem with them, so the processing window counts from
 * startedAtMillis.
 */
package unnamed;

final class ProcessRequestCallable implements FutureSource {
    final NetworkQueueManager manager;
    final SmallArrayMap extras;
    final RetryBudget options;
    final long startedAtMillis;

    @Override
    public final ListenableFuture call() {
        return manager.processItem(extras, options, startedAtMillis);
    }

    public ProcessRequestCallable(NetworkQueueManager manager1, SmallArrayMap arrayMap,
                                  RetryBudget options, long startedAtMillis) {
        manager = manager1;
        extras = arrayMap;
        this.options = options;
        this.startedAtMillis = startedAtMillis;
    }
}
