package unnamed;

/** The binding of the square feature's flags. */
public final class SquareFlagsBinding extends FeatureFlagsBinding {
  public SquareFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
