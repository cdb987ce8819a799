package unnamed;

/** The binding of the reshare feature's flags. */
public final class ReshareFlagsBinding extends FeatureFlagsBinding {
  public ReshareFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
