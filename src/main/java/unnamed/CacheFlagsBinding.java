package unnamed;

/** The binding of the cache feature's flags. */
public final class CacheFlagsBinding extends FeatureFlagsBinding {
  public CacheFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
