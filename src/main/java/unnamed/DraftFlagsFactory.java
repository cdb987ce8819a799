package unnamed;

/** Reads the draft feature's flags from the account's flag store. */
public final class DraftFlagsFactory extends FeatureFlagsFactory {
  public DraftFlagsFactory(Provider2 flagStore) {
    super(flagStore, "draft");
  }
}
