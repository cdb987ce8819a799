package unnamed;

/** The binding of the feed feature's flags. */
public final class FeedFlagsBinding extends FeatureFlagsBinding {
  public FeedFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
