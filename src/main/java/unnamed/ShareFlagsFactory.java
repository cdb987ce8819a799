package unnamed;

/** Reads the share feature's flags from the account's flag store. */
public final class ShareFlagsFactory extends FeatureFlagsFactory {
  public ShareFlagsFactory(Provider2 flagStore) {
    super(flagStore, "share");
  }
}
