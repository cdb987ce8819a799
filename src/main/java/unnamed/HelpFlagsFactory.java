package unnamed;

/** Reads the help feature's flags from the account's flag store. */
public final class HelpFlagsFactory extends FeatureFlagsFactory {
  public HelpFlagsFactory(Provider2 flagStore) {
    super(flagStore, "help");
  }
}
