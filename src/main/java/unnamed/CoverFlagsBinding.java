package unnamed;

/** The binding of the cover feature's flags. */
public final class CoverFlagsBinding extends FeatureFlagsBinding {
  public CoverFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
