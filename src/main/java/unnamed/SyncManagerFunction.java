package unnamed;

import java.util.List;

/** A step of the sync worker's run; kind 7 (the only one built) starts the syncs it is given. */
public final class SyncManagerFunction implements AsyncFunction {
    private final SyncManager manager;
    private final int kind;

    public SyncManagerFunction(SyncManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object syncs) {
        return manager.runSyncs((List) syncs);
    }
}
