package unnamed;

/** The binding of the feedback feature's flags. */
public final class FeedbackFlagsBinding extends FeatureFlagsBinding {
  public FeedbackFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
