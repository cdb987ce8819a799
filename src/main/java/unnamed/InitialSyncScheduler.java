/*
 * Startup task that, each time it runs, fetches the SyncManager from its provider and asks it to
 * schedule syncs. It passes an already-completed future holding an empty set. Failures of that
 * same future are logged.
 */
package unnamed;

import java.util.Collections;

public final class InitialSyncScheduler implements StartupTask
{
    private final Provider2 syncManagerProvider;
    
    public InitialSyncScheduler(final Provider2 syncManagerProvider) {
        this.syncManagerProvider = syncManagerProvider;
    }
    
    @Override
    public final void run() {
        final SyncManager syncManager = (SyncManager)this.syncManagerProvider.get();
        final ListenableFuture future = FutureUtils2.immediateFuture(Collections.emptySet());
        syncManager.scheduleSyncs(future);
        FutureUtils2.logOnFailure(future, "Failed to schedule syncs");
    }
}
