/*
 * Finishes one processed item. Under queueLock it deletes the item when its state has ordinal 1,
 * saves it for ordinals 2 to 5, and throws for ordinal 0 or any other value; it then notifies
 * observers. For SUCCESS or FAILURE_PERMANENT it adds the item's elapsed time and counters to the
 * per-handle stats and returns processItem for the next item. Any other state ends the run with a
 * null result.
 */
package unnamed;

public final class RequestCompletionCallback implements AsyncFunction {
    public final NetworkQueueManager manager;
    public final QueueEntry item;
    public final NetworkQueueStats stats;
    public final SmallArrayMap extras;
    public final RetryBudget options;
    public final long startedAtMillis;


    @Override
    public final ListenableFuture apply(Object o) {
        RequestState requestState;
        long currentTimeMillis;
        synchronized (manager.queueLock) {
            // Cases are the ordinals of the request state.
            switch (item.state.ordinal()) {
                case 0:
                    // Throwing fails the returned future, and the item stays in items and in the
                    // database.
                    throw new IllegalStateException(
                            "Processed request is in a pending state, which is invalid. Marking this request as permanently failed and keeping request in this queue.");
                case 1:
                    manager.databaseHelper.delete(manager.accountId, item);
                    manager.items.remove(item);
                    break;
                case 2:
                case 3:
                case 4:
                    // saveItem checks for a background thread, so callbackExecutor must not run
                    // this on the main thread.
                    manager.saveItem(item);
                    break;
                case 5:
                    manager.saveItem(item);
                    break;
                default:
                    String message = Utils.surround(item.state,
                            "Processed request is in an unknown state: ",
                            ". Keeping request in this queue.");
                    throw new IllegalStateException(message);
            }
        }
        manager.notifyObservers();
        currentTimeMillis = System.currentTimeMillis();
        requestState = item.state;
        if (requestState == RequestState.SUCCESS) {
            stats.successCount++;
            // Time from creation to now is summed in a long and then cast to int: 5000 plus an
            // item created 90000 ms ago gives 95000, and sums above Integer.MAX_VALUE wrap.
            stats.successMillis = (int) (((long)
                    stats.successMillis)
                    + (currentTimeMillis - item.createdDate.getTime()));
            NetworkQueueManager.addStats(item.stats, stats.successStats);
            // Passes the same start time, so the two-minute window covers every item processed in
            // the run.
            return manager.processItem(extras, options,
                    startedAtMillis);
        } else if (requestState == RequestState.FAILURE_PERMANENT) {
            stats.failureCount++;
            stats.failureMillis = (int) (((long)
                    stats.failureMillis)
                    + (currentTimeMillis - item.createdDate.getTime()));
            NetworkQueueManager.addStats(item.stats,
                    stats.failureStats);
            return manager.processItem(extras, options,
                    startedAtMillis);
        } else
            return FutureUtils2.immediateFuture(null);
    }

    public RequestCompletionCallback(NetworkQueueManager manager, QueueEntry item,
                                     NetworkQueueStats stats, SmallArrayMap extras,
                                     RetryBudget options, long startedAtMillis) {
        this.manager = manager;
        this.item = item;
        this.stats = stats;
        this.extras = extras;
        this.options = options;
        this.startedAtMillis = startedAtMillis;
    }
}
