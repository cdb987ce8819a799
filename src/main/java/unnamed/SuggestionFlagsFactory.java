package unnamed;

/** Reads the suggestion feature's flags from the account's flag store. */
public final class SuggestionFlagsFactory extends FeatureFlagsFactory {
  public SuggestionFlagsFactory(Provider2 flagStore) {
    super(flagStore, "suggestion");
  }
}
