package unnamed;

/** The binding of the badge feature's flags. */
public final class BadgeFlagsBinding extends FeatureFlagsBinding {
  public BadgeFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
