package unnamed;

/** Reads the language feature's flags from the account's flag store. */
public final class LanguageFlagsFactory extends FeatureFlagsFactory {
  public LanguageFlagsFactory(Provider2 flagStore) {
    super(flagStore, "language");
  }
}
