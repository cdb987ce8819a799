package unnamed;

/** Reads the feed feature's flags from the account's flag store. */
public final class FeedFlagsFactory extends FeatureFlagsFactory {
  public FeedFlagsFactory(Provider2 flagStore) {
    super(flagStore, "feed");
  }
}
