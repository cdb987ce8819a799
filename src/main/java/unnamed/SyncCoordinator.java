package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds what coordinates the app's syncs: their settings, task and state stores, the executors
 * they run on and whether the app is shutting down.
 */
public final class SyncCoordinator {
    public final SyncConfig syncConfig;
    public final SyncTaskStore taskStore;
    public final ScheduledExecutor scheduledExecutor;
    public final LazyHandle lazyProvider;
    public final SyncStateStore stateStore;
    public final ShutdownState shutdownState;
    public final Provider2 provider;
    public final Executor executor;
    public final Optional2 options;

    public SyncCoordinator(SyncConfig syncConfig, SyncTaskStore taskStore, ScheduledExecutor scheduledExecutor,
            LazyHandle lazyProvider, SyncStateStore stateStore, ShutdownState shutdownState,
            Provider2 provider, Executor executor, Optional2 options) {
        this.syncConfig = syncConfig;
        this.taskStore = taskStore;
        this.scheduledExecutor = scheduledExecutor;
        this.lazyProvider = lazyProvider;
        this.stateStore = stateStore;
        this.shutdownState = shutdownState;
        this.provider = provider;
        this.executor = executor;
        this.options = options;
    }
}
