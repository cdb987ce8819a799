package unnamed;

/** Reads the theme feature's flags from the account's flag store. */
public final class ThemeFlagsFactory extends FeatureFlagsFactory {
  public ThemeFlagsFactory(Provider2 flagStore) {
    super(flagStore, "theme");
  }
}
