package unnamed;

/** Reads the account feature's flags from the account's flag store. */
public final class AccountFlagsFactory extends FeatureFlagsFactory {
  public AccountFlagsFactory(Provider2 flagStore) {
    super(flagStore, "account");
  }
}
