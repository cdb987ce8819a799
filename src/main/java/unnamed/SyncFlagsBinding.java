package unnamed;

/** The binding of the sync feature's flags. */
public final class SyncFlagsBinding extends FeatureFlagsBinding {
  public SyncFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
