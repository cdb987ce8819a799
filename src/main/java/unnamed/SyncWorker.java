/*
 * Background worker that runs one sync pass. It reads the manager's clock, runs a SyncConfigTask
 * for that time on the config's executor, and continues asynchronously with SyncManagerFunction on
 * the manager's executor. The result is then mapped through CREATE_CALL_CONTEXT. Foreground info
 * is never supplied: that request always returns a failed future.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class SyncWorker implements WorkerAdapter
{
    private final SyncManager syncManager;
    
    public SyncWorker(final SyncManager syncManager) {
        this.syncManager = syncManager;
    }
    
    @Override
    public final ListenableFuture doWork(final WorkerParameters workerParameters) {
        final SyncManager syncManager = this.syncManager;
        final long now = syncManager.clock.currentTimeMillis();
        final SyncConfig syncConfig = syncManager.syncConfig;
        return Futures2.transform(Futures2.transformAsync(syncConfig.executor.submit(TraceWrappers.wrapCallable(new SyncConfigTask(syncConfig, now, 0))), new SyncManagerFunction(syncManager, 7), syncManager.executor), MiscFunctions.CREATE_CALL_CONTEXT, DirectExecutor.INSTANCE);
    }
    
    @Override
    public final ListenableFuture getForegroundInfo(final WorkerParameters workerParameters) {
        return FutureUtils2.immediateFailedFuture(new UnsupportedOperationException("A NoAccountWorker or AccountWorker used by a TikTokWorkSpec with setExpedited() must override getForegroundInfoAsync() in order to support API levels < 31."));
    }
}
