package unnamed;

/** Reads the offline feature's flags from the account's flag store. */
public final class OfflineFlagsFactory extends FeatureFlagsFactory {
  public OfflineFlagsFactory(Provider2 flagStore) {
    super(flagStore, "offline");
  }
}
