package unnamed;

/** Reads the search feature's flags from the account's flag store. */
public final class SearchFlagsFactory extends FeatureFlagsFactory {
  public SearchFlagsFactory(Provider2 flagStore) {
    super(flagStore, "search");
  }
}
