package unnamed;

/** Reads the emoji feature's flags from the account's flag store. */
public final class EmojiFlagsFactory extends FeatureFlagsFactory {
  public EmojiFlagsFactory(Provider2 flagStore) {
    super(flagStore, "emoji");
  }
}
