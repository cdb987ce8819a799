package unnamed;

/** Reads the network feature's flags from the account's flag store. */
public final class NetworkFlagsFactory extends FeatureFlagsFactory {
  public NetworkFlagsFactory(Provider2 flagStore) {
    super(flagStore, "network");
  }
}
