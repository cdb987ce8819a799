package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Works through one account's network queue (QueueProcessControllerImpl keeps one per account):
 * each scheduled run hands the queue's items, one after another, to NetworkQueueManager.processItem
 * within its processing window; once a run ends with nothing left to process, or the processor is
 * detached, it goes back to the dispatcher, which retires it.
 */
public final class QueueProcessor {
    private final Context context;
    public final NetworkQueueManager manager;
    private final CacheProvider cacheProvider;
    private final QueueDispatcher dispatcher;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RetryBudget retryBudget = new RetryBudget();
    /** Starts a run off the main thread: processing an item reads and hashes its files. */
    private final Runnable runTask = new Runnable() {
        @Override
        public void run() {
            manager.ioExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    runQueue();
                }
            });
        }
    };
    private boolean running;
    private boolean detached;

    public QueueProcessor(Context context, NetworkQueueManager manager, CacheProvider cacheProvider,
            QueueDispatcher dispatcher) {
        this.context = context.getApplicationContext();
        this.manager = manager;
        this.cacheProvider = cacheProvider;
        this.dispatcher = dispatcher;
    }

    /** Readies the processor; false (nothing to do) when its queue holds no item to process. */
    public final boolean start() {
        if (manager.countPending() == 0) {
            return false;
        }
        synchronized (this) {
            detached = false;
        }
        return true;
    }

    /**
     * Runs the queue after delayMillis; a run already under way is left alone unless force is set,
     * in which case another run starts beside it.
     */
    public final void schedule(long delayMillis, boolean force) {
        synchronized (this) {
            if (detached || (running && !force)) {
                return;
            }
        }
        handler.removeCallbacks(runTask);
        handler.postDelayed(runTask, Math.max(0L, delayMillis));
    }

    /** Stops the processor: no further run starts; one under way finishes its current item. */
    public final void detach(Context context) {
        synchronized (this) {
            detached = true;
        }
        handler.removeCallbacks(runTask);
    }

    private void runQueue() {
        synchronized (this) {
            if (detached) {
                return;
            }
            running = true;
        }
        final ListenableFuture run = manager.processItem(cacheProvider.getStats(manager.accountId),
                retryBudget, System.currentTimeMillis());
        run.addListener(new Runnable() {
            @Override
            public void run() {
                boolean retire;
                synchronized (QueueProcessor.this) {
                    running = false;
                    retire = !detached && manager.countPending() == 0;
                }
                if (retire) {
                    dispatcher.dispatch(QueueProcessor.this, manager);
                }
            }
        }, DirectExecutor.INSTANCE);
    }
}
