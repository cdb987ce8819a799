package unnamed;

/** Hands out the sync config that the component graph holds. */
public interface SyncConfigProvider {
    SyncConfig get();

    default SyncConfig create() {
        return get();
    }
}
