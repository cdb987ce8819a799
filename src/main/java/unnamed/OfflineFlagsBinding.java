package unnamed;

/** The binding of the offline feature's flags. */
public final class OfflineFlagsBinding extends FeatureFlagsBinding {
  public OfflineFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
