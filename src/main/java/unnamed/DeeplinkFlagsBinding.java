package unnamed;

/** The binding of the deeplink feature's flags. */
public final class DeeplinkFlagsBinding extends FeatureFlagsBinding {
  public DeeplinkFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
