package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A store of state that changes here (local) or on the server (remote); a pending change is
 * applied once, by TaskDispatcher case 19, to the latest snapshot's data.
 */
public abstract class StateStore {
    public final AtomicReference<StateChangeKind> pendingChange = new AtomicReference<>();
    public final WallClock clock = new WallClock();
    public StoreSnapshot snapshot;

    public abstract void applyLocalChange(StoreData data);

    public abstract void applyRemoteChange(StoreData data);
}
