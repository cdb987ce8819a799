package unnamed;

/** Reads the cache feature's flags from the account's flag store. */
public final class CacheFlagsFactory extends FeatureFlagsFactory {
  public CacheFlagsFactory(Provider2 flagStore) {
    super(flagStore, "cache");
  }
}
