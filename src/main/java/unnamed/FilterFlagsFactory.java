package unnamed;

/** Reads the filter feature's flags from the account's flag store. */
public final class FilterFlagsFactory extends FeatureFlagsFactory {
  public FilterFlagsFactory(Provider2 flagStore) {
    super(flagStore, "filter");
  }
}
