package unnamed;

/**
 * The component graph's provider of the DataClient that StreamDataManager is given: the stream
 * store's reads and writes on the store's own database.
 */
public final class StreamStorageProvider implements Factory2 {
    private final Provider2 store;

    public StreamStorageProvider(Provider2 store) {
        this.store = store;
    }

    @Override
    public StreamStorage get() {
        return new StreamStorage((StreamStore) store.get());
    }
}
