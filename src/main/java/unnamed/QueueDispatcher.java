package unnamed;

/**
 * Retires the processors of QueueProcessControllerImpl: a processor handed back (its queue done,
 * or stopped) leaves the controller's active queues; once no queue is active any more the
 * controller's listeners hear that processing stopped, and the finished account's statistics go.
 */
public final class QueueDispatcher {
    private final QueueProcessControllerImpl controller;
    private final CacheProvider cacheProvider;

    public QueueDispatcher(QueueProcessControllerImpl controller, CacheProvider cacheProvider) {
        this.controller = controller;
        this.cacheProvider = cacheProvider;
    }

    public final void dispatch(QueueProcessor processor, NetworkQueueManager manager) {
        boolean anyActive;
        synchronized (controller.lock) {
            int index = controller.activeQueues.indexOfValue(processor);
            if (index >= 0) {
                controller.activeQueues.removeAt(index);
            }
            anyActive = controller.activeQueues.size() > 0;
        }
        if (manager != null && manager.countPending() == 0) {
            cacheProvider.clear(manager.accountId);
        }
        if (!anyActive) {
            controller.notifyListeners(false);
        }
    }
}
