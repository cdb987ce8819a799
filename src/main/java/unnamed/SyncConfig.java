package unnamed;

import java.util.Map;

/**
 * The app's background syncs: those registered, by key, and the executor that their
 * bookkeeping runs on.
 */
public final class SyncConfig {
    public final ListeningExecutor executor;
    /** The registered syncs (SyncTask), by key. */
    public final Map syncs;

    public SyncConfig(ListeningExecutor executor, Map syncs) {
        this.executor = executor;
        this.syncs = syncs;
    }
}
