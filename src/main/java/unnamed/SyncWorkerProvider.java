package unnamed;

/** Makes the worker that runs the account's syncs (SyncWorker) on the sync manager it provides. */
public final class SyncWorkerProvider implements Factory2 {
    private final Provider2 syncManagerProvider;

    public SyncWorkerProvider(Provider2 syncManagerProvider) {
        this.syncManagerProvider = syncManagerProvider;
    }

    @Override
    public SyncWorker get() {
        return new SyncWorker((SyncManager) syncManagerProvider.get());
    }
}
