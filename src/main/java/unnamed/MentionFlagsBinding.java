package unnamed;

/** The binding of the mention feature's flags. */
public final class MentionFlagsBinding extends FeatureFlagsBinding {
  public MentionFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
