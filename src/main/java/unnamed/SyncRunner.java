package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the work of the app's sync services (the GCM task service hands it each task) on the
 * sync executor, with what that work reads: the clock, the app context, the scheduler and the
 * syncs by key.
 */
public final class SyncRunner {
    public final Clock clock;
    public final Context context;
    public final ScheduledExecutor scheduledExecutor;
    public final ListeningExecutor executor;
    public final WakefulFutures wakefulFutures;
    public final Optional2 options;
    public final SyncScheduler syncScheduler;
    public final Map syncsByKey;
    public final Map syncSettings;
    public final Map syncPolicies;
    public final SyncDependencies dependencies;

    public SyncRunner(Clock clock, Context context, ScheduledExecutor scheduledExecutor,
            ListeningExecutor executor, WakefulFutures wakefulFutures, Optional2 options,
            SyncScheduler syncScheduler, Map syncsByKey, Map syncSettings, Map syncPolicies,
            SyncDependencies dependencies) {
        this.clock = clock;
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
        this.wakefulFutures = wakefulFutures;
        this.options = options;
        this.syncScheduler = syncScheduler;
        this.syncsByKey = syncsByKey;
        this.syncSettings = syncSettings;
        this.syncPolicies = syncPolicies;
        this.dependencies = dependencies;
    }

    /** Runs the task on the sync executor. */
    public ListenableFuture submit(Callable task) {
        return executor.submit(task);
    }
}
