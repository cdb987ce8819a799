package unnamed;

/** Reads the collection feature's flags from the account's flag store. */
public final class CollectionFlagsFactory extends FeatureFlagsFactory {
  public CollectionFlagsFactory(Provider2 flagStore) {
    super(flagStore, "collection");
  }
}
