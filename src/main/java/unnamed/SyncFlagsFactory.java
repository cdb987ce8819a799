package unnamed;

/** Reads the sync feature's flags from the account's flag store. */
public final class SyncFlagsFactory extends FeatureFlagsFactory {
  public SyncFlagsFactory(Provider2 flagStore) {
    super(flagStore, "sync");
  }
}
