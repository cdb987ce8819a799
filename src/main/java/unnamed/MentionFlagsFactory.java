package unnamed;

/** Reads the mention feature's flags from the account's flag store. */
public final class MentionFlagsFactory extends FeatureFlagsFactory {
  public MentionFlagsFactory(Provider2 flagStore) {
    super(flagStore, "mention");
  }
}
