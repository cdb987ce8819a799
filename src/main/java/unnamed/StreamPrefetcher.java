package unnamed;

/**
 * Loads a stream ahead of its screen (see MultiCaseFunction, kind 5) through the data manager.
 */
public final class StreamPrefetcher {
    public final Object dataManager;

    public StreamPrefetcher(Object dataManager) {
        this.dataManager = dataManager;
    }
}
