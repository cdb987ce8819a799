package unnamed;

/** Reads the feedback feature's flags from the account's flag store. */
public final class FeedbackFlagsFactory extends FeatureFlagsFactory {
  public FeedbackFlagsFactory(Provider2 flagStore) {
    super(flagStore, "feedback");
  }
}
