package unnamed;

/** Where the sync coordinator keeps the sync tasks it knows; the component graph hands it over. */
public interface SyncTaskStore {
}
