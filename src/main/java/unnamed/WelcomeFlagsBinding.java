package unnamed;

/** The binding of the welcome feature's flags. */
public final class WelcomeFlagsBinding extends FeatureFlagsBinding {
  public WelcomeFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
