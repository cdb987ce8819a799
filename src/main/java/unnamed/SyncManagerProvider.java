/*
 * Builds a new SyncDependencies on every get() or create() call from four parts: the object from
 * the first provider, a nested SyncDependencies made by SyncDependenciesProvider, a clock and an
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SyncManagerProvider implements Factory2
{

    private final Provider2 actionableToastProvider;
    private final Provider2 syncDependenciesProvider;
    private final Provider2 clockProvider;
    private final Provider2 executorProvider;
    
    @Override
    public final SyncDependencies get() {
        // The work manager (TikTokWorkManager) that the sync scheduler hands its work to.
        final Object actionableToast = this.actionableToastProvider.get();
        // Calls SyncDependenciesProvider.get() directly, so the second provider must be exactly
        // that class; it yields a fresh nested instance on every call.
        final SyncDependencies descriptor = ((SyncDependenciesProvider)this.syncDependenciesProvider).get();
        final Clock clock = (Clock)this.clockProvider.get();
        final Executor executor = (Executor)this.executorProvider.get();
        return new SyncDependencies(actionableToast, descriptor, clock, executor);
    }
    
    /**
     * Delegates to get(), so each call also builds new nested objects.
     */
    public final SyncDependencies create() {
        return get();
    }

    public SyncManagerProvider(final Provider2 actionableToastProvider, final Provider2 syncDependenciesProvider, final Provider2 clockProvider, final Provider2 executorProvider) {
        this.actionableToastProvider = actionableToastProvider;
        this.syncDependenciesProvider = syncDependenciesProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }
}
