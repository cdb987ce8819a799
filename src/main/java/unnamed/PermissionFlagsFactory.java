package unnamed;

/** Reads the permission feature's flags from the account's flag store. */
public final class PermissionFlagsFactory extends FeatureFlagsFactory {
  public PermissionFlagsFactory(Provider2 flagStore) {
    super(flagStore, "permission");
  }
}
