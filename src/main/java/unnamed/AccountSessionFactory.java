package unnamed;

/**
 * Makes the provider of an account's session: the account's HTTP service bound to the account.
 */
public final class AccountSessionFactory implements Factory2 {
  private final Provider2 httpService;
  private final Provider2 account;

  private AccountSessionFactory(Provider2 httpService, Provider2 account) {
    this.httpService = httpService;
    this.account = account;
  }

  public static AccountSessionFactory create(Provider2 httpService, Provider2 account) {
    return new AccountSessionFactory(httpService, account);
  }

  @Override
  public Object get() {
    return new BoundService(httpService.get(), account.get());
  }
}
