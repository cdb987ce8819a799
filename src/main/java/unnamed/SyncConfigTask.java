package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads from the sync settings what a run of the sync worker at the given time does; kind 0 (the
 * only one built): the syncs registered then, all of which the run starts.
 */
public final class SyncConfigTask implements Callable {
    private final SyncConfig config;
    private final long now;
    private final int kind;

    public SyncConfigTask(SyncConfig config, long now, int kind) {
        this.config = config;
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return new ArrayList(config.syncs.values());
    }
}
