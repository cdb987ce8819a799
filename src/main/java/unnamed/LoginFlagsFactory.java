package unnamed;

/** Reads the login feature's flags from the account's flag store. */
public final class LoginFlagsFactory extends FeatureFlagsFactory {
  public LoginFlagsFactory(Provider2 flagStore) {
    super(flagStore, "login");
  }
}
