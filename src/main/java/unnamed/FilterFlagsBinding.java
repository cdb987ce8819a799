package unnamed;

/** The binding of the filter feature's flags. */
public final class FilterFlagsBinding extends FeatureFlagsBinding {
  public FilterFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
