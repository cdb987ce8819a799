package unnamed;

/** The binding of the search feature's flags. */
public final class SearchFlagsBinding extends FeatureFlagsBinding {
  public SearchFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
