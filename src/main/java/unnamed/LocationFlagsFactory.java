package unnamed;

/** Reads the location feature's flags from the account's flag store. */
public final class LocationFlagsFactory extends FeatureFlagsFactory {
  public LocationFlagsFactory(Provider2 flagStore) {
    super(flagStore, "location");
  }
}
