package unnamed;

/** The binding of the people feature's flags. */
public final class PeopleFlagsBinding extends FeatureFlagsBinding {
  public PeopleFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
