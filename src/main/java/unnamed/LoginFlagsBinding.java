package unnamed;

/** The binding of the login feature's flags. */
public final class LoginFlagsBinding extends FeatureFlagsBinding {
  public LoginFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
