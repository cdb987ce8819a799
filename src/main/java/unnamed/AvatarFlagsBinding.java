package unnamed;

/** The binding of the avatar feature's flags. */
public final class AvatarFlagsBinding extends FeatureFlagsBinding {
  public AvatarFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
