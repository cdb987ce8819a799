package unnamed;

/** The binding of the store feature's flags. */
public final class StoreFlagsBinding extends FeatureFlagsBinding {
  public StoreFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
