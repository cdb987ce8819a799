package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import com.google.android.libraries.social.networkqueue.impl.NetworkQueueProcessControllerImpl$RestoreQueuesTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one QueueProcessor per account id in activeQueues, guarded by lock.
 */
public final class QueueProcessControllerImpl implements
        NetworkQueueProcessController {

    private final List listeners;
    private final Context context;
    private final CacheProvider cacheProvider;
    private final NetworkQueueProcessControllerImpl$RestoreQueuesTask restoreTask;
    public final SparseArray activeQueues;
    private final QueueDispatcher dispatcher;
    public final Object lock;
    public final NetworkQueueRegistry registry;
    public final AccountStore accountStore;

    public QueueProcessControllerImpl(Context context, NetworkQueueRegistry registry,
                                      CacheProvider cacheProvider, AccountStore accountStore) {
        lock = new Object();
        this.context = context;
        listeners = new ArrayList();
        this.registry = registry;
        this.accountStore = accountStore;
        this.cacheProvider = cacheProvider;
        restoreTask = new NetworkQueueProcessControllerImpl$RestoreQueuesTask(this);
        activeQueues = new SparseArray();
        dispatcher = new QueueDispatcher(this, cacheProvider);
    }

    @Override
    public final void addListener(QueueStateListener listener) {
        // Null and already-added listeners are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Stop processing the queue for the specified account ID.
     *
     * @param accountId The account whose queue is stopped.
     */
    @Override
    public final void stopQueue(int accountId) {
        // The manager is looked up before taking lock and may be null. It is passed to dispatch as
        // returned.
        NetworkQueueManager accountQueue = registry.forAccount(accountId);
        synchronized (lock) {
            QueueProcessor queueProcessor = (QueueProcessor)
                    activeQueues.get(accountId);
            if (queueProcessor != null) {
                // The processor is detached from the context before the dispatcher receives it.
                queueProcessor.detach(context);
                dispatcher.dispatch(queueProcessor, accountQueue);
            }
        }
    }

    @Override
    public final void removeListener(QueueStateListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Runs the task that restores the queues.
     *
     * @param context The application context.
     */
    @Override
    public final void restoreQueues(Context context) {
        TaskManager.runTask(context, restoreTask);
    }

    /**
     * Schedules processing of the queue for the given account, creating and
     * starting its processor on first use.
     *
     * @param accountId The identifier of the queue that the request will be
     *                  processed on.
     * @param timeStamp The time passed on to the processor.
     * @param isForced  The flag passed on to the processor.
     * @return Returns if a request would be pushed.
     */
    @Override
    public final boolean scheduleRequest(int accountId, long timeStamp,
                                         boolean isForced) {
        // Lookup, creation and insertion share one lock, so concurrent calls for one account
        // create at most one processor.
        synchronized (lock) {
            QueueProcessor queueProcessor =
                    (QueueProcessor) activeQueues.get(accountId);
            if (queueProcessor == null) {
                NetworkQueueManager accountQueue = registry.forAccount(accountId);
                if (accountQueue == null) {
                    return false;
                }
                queueProcessor = new QueueProcessor(context, accountQueue,
                        cacheProvider,
                        dispatcher);
                // A processor that fails to start is not stored, so the next call tries again.
                if (!queueProcessor.start()) {
                    return false;
                }
                activeQueues.put(accountId, queueProcessor);
            }
            // An existing processor is reused. Only schedule is repeated.
            queueProcessor.schedule(timeStamp, isForced);
            return true;
        }
    }

    /**
     * Deletes the files in the external cache directory and remembers when
     * all of them were deleted.
     */
    public final void cleanMediaCache() {
        // The preference flag is set only when every entry was deleted, so any failure leaves it
        // unset and a later call tries again.
        int pos = 0;
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("com.google.android.libraries.social.cachecleaner.MEDIA_CACHE_CLEAN_COMPLETE_KEY", false)) {
            return;
        }
        File cacheDir = context.getExternalCacheDir();
        // Returns unchanged when there is no external cache directory or storage is not mounted.
        if (cacheDir == null || !Environment.getExternalStorageState().equals("mounted")) {
            return;
        }
        String[] files = cacheDir.list();
        // list() returns null when the path is not a directory or an I/O error occurs.
        if (files == null) {
            return;
        }
        boolean isCleared = true;
        int cleanedCount = 0;
        while (pos < files.length) {
            File file = new File(cacheDir, files[pos]);
            // File.delete fails on a non-empty subdirectory, which keeps the flag unset.
            if (file.delete()) {
                cleanedCount++;
            }
            pos++;
        }
        // An empty directory counts as cleared, since 0 equals 0.
        if (cleanedCount != files.length) {
            isCleared = false;
        }
        if (isCleared) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("com.google.android.libraries.social.cachecleaner.MEDIA_CACHE_CLEAN_COMPLETE_KEY", true)
                    .apply();
        }
    }

    /**
     * Listeners run on the caller's thread in the order they were added.
     */
    public final void notifyListeners(boolean state) {
        for (Object l : listeners) {
            ((QueueStateListener) l).onStateChanged(state);
        }
    }
}
