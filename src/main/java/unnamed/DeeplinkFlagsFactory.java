package unnamed;

/** Reads the deeplink feature's flags from the account's flag store. */
public final class DeeplinkFlagsFactory extends FeatureFlagsFactory {
  public DeeplinkFlagsFactory(Provider2 flagStore) {
    super(flagStore, "deeplink");
  }
}
