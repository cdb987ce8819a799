package unnamed;

/** The binding of the network feature's flags. */
public final class NetworkFlagsBinding extends FeatureFlagsBinding {
  public NetworkFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
