package unnamed;

/** The binding of the reaction feature's flags. */
public final class ReactionFlagsBinding extends FeatureFlagsBinding {
  public ReactionFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
