package unnamed;

/** Hands out the sync state store that the component graph holds. */
public interface SyncStateStoreProvider {
    SyncStateStore create();
}
