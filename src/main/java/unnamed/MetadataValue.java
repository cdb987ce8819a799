package unnamed;

/**
 * A value that a metadata store (MutableStore, ObservableStore) keeps under a key and hands out
 * from observe and lookup.
 */
public interface MetadataValue {
}
