package unnamed;

/** Reads the people feature's flags from the account's flag store. */
public final class PeopleFlagsFactory extends FeatureFlagsFactory {
  public PeopleFlagsFactory(Provider2 flagStore) {
    super(flagStore, "people");
  }
}
