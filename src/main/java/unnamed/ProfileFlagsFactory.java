package unnamed;

/** Reads the profile feature's flags from the account's flag store. */
public final class ProfileFlagsFactory extends FeatureFlagsFactory {
  public ProfileFlagsFactory(Provider2 flagStore) {
    super(flagStore, "profile");
  }
}
