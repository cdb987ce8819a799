package unnamed;

/**
 * Makes the account's HTTP service from the application context and the account.
 */
public final class AccountHttpFactory implements Factory2 {
  private final Provider2 context;
  private final Provider2 account;

  public AccountHttpFactory(Provider2 context, Provider2 account) {
    this.context = context;
    this.account = account;
  }

  @Override
  public Object get() {
    return new HttpService(context == null ? null : context.get(), account == null ? null : account.get());
  }
}
