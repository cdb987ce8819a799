package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Runs the app's background syncs (SyncTask). Each run of the sync worker starts the syncs
 * registered in syncConfig, with those asked for by key through scheduleSyncs since the last run.
 */
public final class SyncManager {
    public final SyncConfig syncConfig;
    public final Context context;
    public final SyncScheduler syncScheduler;
    public final LazyHandle lazyValue;
    public final SyncStore syncStore;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Executor executor;
    public final SyncObserver syncObserver;
    public final SyncPolicy syncPolicy;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Clock clock = new AndroidClock();
    private final Set requested = new LinkedHashSet();

    public SyncManager(SyncConfig syncConfig, Context context, SyncScheduler syncScheduler,
            LazyHandle lazyValue, SyncStore syncStore, Provider2 firstProvider,
            Provider2 secondProvider, Executor executor, SyncObserver syncObserver,
            SyncPolicy syncPolicy, Provider2 thirdProvider, Provider2 fourthProvider) {
        this.syncConfig = syncConfig;
        this.context = context;
        this.syncScheduler = syncScheduler;
        this.lazyValue = lazyValue;
        this.syncStore = syncStore;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.executor = executor;
        this.syncObserver = syncObserver;
        this.syncPolicy = syncPolicy;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * The manager that SyncModule binds in the component registry: no syncs registered, run on a
     * pool of its own.
     */
    public SyncManager(Context context) {
        this(new SyncConfig(ThreadPoolListeningExecutor.create("sync"), new java.util.HashMap()),
                context, null, null, null, null, null, ThreadPoolListeningExecutor.create("sync"),
                null, null, null, null);
    }

    /** Asks for the syncs whose keys the future gives to run with the next run of the worker. */
    public final void scheduleSyncs(ListenableFuture keys) {
        keys.addListener(() -> {
            try {
                Collection given = (Collection) FutureUtils2.getDone(keys);
                synchronized (requested) {
                    requested.addAll(given);
                }
            } catch (ExecutionException | RuntimeException e) {
                // A failed ask leaves nothing to run.
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Starts the given syncs and those asked for; the future ends when all of them have. */
    public final ListenableFuture runSyncs(List syncs) {
        Set tasks = new LinkedHashSet(syncs);
        synchronized (requested) {
            for (Object key : requested) {
                Object task = syncConfig.syncs.get(key);
                if (task != null) {
                    tasks.add(task);
                }
            }
            requested.clear();
        }
        List futures = new ArrayList();
        for (Object task : tasks) {
            futures.add(((SyncTask) task).start(context));
        }
        return FutureUtils2.allComplete(futures);
    }
}
