package unnamed;

/** Reads the storage feature's flags from the account's flag store. */
public final class StorageFlagsFactory extends FeatureFlagsFactory {
  public StorageFlagsFactory(Provider2 flagStore) {
    super(flagStore, "storage");
  }
}
