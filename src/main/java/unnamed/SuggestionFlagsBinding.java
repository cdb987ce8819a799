package unnamed;

/** The binding of the suggestion feature's flags. */
public final class SuggestionFlagsBinding extends FeatureFlagsBinding {
  public SuggestionFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
