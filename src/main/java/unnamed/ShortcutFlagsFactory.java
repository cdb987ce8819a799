package unnamed;

/** Reads the shortcut feature's flags from the account's flag store. */
public final class ShortcutFlagsFactory extends FeatureFlagsFactory {
  public ShortcutFlagsFactory(Provider2 flagStore) {
    super(flagStore, "shortcut");
  }
}
