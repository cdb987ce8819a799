package unnamed;

/** Where the sync coordinator keeps the state of the syncs; the component graph hands it over. */
public interface SyncStateStore {
}
