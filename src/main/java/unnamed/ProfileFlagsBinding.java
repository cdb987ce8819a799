package unnamed;

/** The binding of the profile feature's flags. */
public final class ProfileFlagsBinding extends FeatureFlagsBinding {
  public ProfileFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
