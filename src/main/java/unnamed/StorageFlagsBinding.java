package unnamed;

/** The binding of the storage feature's flags. */
public final class StorageFlagsBinding extends FeatureFlagsBinding {
  public StorageFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
