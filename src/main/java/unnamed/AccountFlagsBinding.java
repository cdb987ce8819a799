package unnamed;

/** The binding of the account feature's flags. */
public final class AccountFlagsBinding extends FeatureFlagsBinding {
  public AccountFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
