package unnamed;

/** Reads the welcome feature's flags from the account's flag store. */
public final class WelcomeFlagsFactory extends FeatureFlagsFactory {
  public WelcomeFlagsFactory(Provider2 flagStore) {
    super(flagStore, "welcome");
  }
}
