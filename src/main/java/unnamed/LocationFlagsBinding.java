package unnamed;

/** The binding of the location feature's flags. */
public final class LocationFlagsBinding extends FeatureFlagsBinding {
  public LocationFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
