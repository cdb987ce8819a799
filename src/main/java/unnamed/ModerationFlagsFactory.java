package unnamed;

/** Reads the moderation feature's flags from the account's flag store. */
public final class ModerationFlagsFactory extends FeatureFlagsFactory {
  public ModerationFlagsFactory(Provider2 flagStore) {
    super(flagStore, "moderation");
  }
}
