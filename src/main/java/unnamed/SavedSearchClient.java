package unnamed;

/** The client of the saved-search stream service: calls go through the RPC stub that it wraps. */
public final class SavedSearchClient {
    public final Object stub;

    public SavedSearchClient(Descriptor stub) {
        this.stub = stub;
    }
}
