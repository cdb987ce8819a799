package unnamed;

/** Reads the editor feature's flags from the account's flag store. */
public final class EditorFlagsFactory extends FeatureFlagsFactory {
  public EditorFlagsFactory(Provider2 flagStore) {
    super(flagStore, "editor");
  }
}
