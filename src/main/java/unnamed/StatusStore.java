package unnamed;

/**
 * Stores statuses through its data manager: ContinuationFunction removes keys (case 13) and
 * stores entries (case 14) with it.
 */
public final class StatusStore {
    public final StreamDataManager dataManager;

    public StatusStore(StreamDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
