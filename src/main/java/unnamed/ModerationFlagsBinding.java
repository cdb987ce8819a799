package unnamed;

/** The binding of the moderation feature's flags. */
public final class ModerationFlagsBinding extends FeatureFlagsBinding {
  public ModerationFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
