package unnamed;

/** Reads the pronoun feature's flags from the account's flag store. */
public final class PronounFlagsFactory extends FeatureFlagsFactory {
  public PronounFlagsFactory(Provider2 flagStore) {
    super(flagStore, "pronoun");
  }
}
