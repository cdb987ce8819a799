package unnamed;

/** Reads the link feature's flags from the account's flag store. */
public final class LinkFlagsFactory extends FeatureFlagsFactory {
  public LinkFlagsFactory(Provider2 flagStore) {
    super(flagStore, "link");
  }
}
