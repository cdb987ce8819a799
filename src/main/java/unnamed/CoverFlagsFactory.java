package unnamed;

/** Reads the cover feature's flags from the account's flag store. */
public final class CoverFlagsFactory extends FeatureFlagsFactory {
  public CoverFlagsFactory(Provider2 flagStore) {
    super(flagStore, "cover");
  }
}
