package unnamed;

/** Reads the badge feature's flags from the account's flag store. */
public final class BadgeFlagsFactory extends FeatureFlagsFactory {
  public BadgeFlagsFactory(Provider2 flagStore) {
    super(flagStore, "badge");
  }
}
