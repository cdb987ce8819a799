/*
 * Each get() builds a fresh AccountStateUpdater around the handler from the provider, which must
 * be a LoginHandlerProvider.
 */
package unnamed;

public final class AccountStateUpdaterFactory implements Factory2 {

  private final Provider2 provider;

  public AccountStateUpdaterFactory(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public final AccountStateUpdater get() {
    return new AccountStateUpdater(((LoginHandlerProvider) provider).get());
  }
}
