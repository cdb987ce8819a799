package unnamed;

/** The binding of the emoji feature's flags. */
public final class EmojiFlagsBinding extends FeatureFlagsBinding {
  public EmojiFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
