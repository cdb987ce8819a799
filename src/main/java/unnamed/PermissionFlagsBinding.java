package unnamed;

/** The binding of the permission feature's flags. */
public final class PermissionFlagsBinding extends FeatureFlagsBinding {
  public PermissionFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
