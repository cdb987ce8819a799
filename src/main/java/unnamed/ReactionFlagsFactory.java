package unnamed;

/** Reads the reaction feature's flags from the account's flag store. */
public final class ReactionFlagsFactory extends FeatureFlagsFactory {
  public ReactionFlagsFactory(Provider2 flagStore) {
    super(flagStore, "reaction");
  }
}
