package unnamed;

/**
 * Makes the account's scope from the scope registry, the account's listeners and the scope config.
 */
public final class AccountScopeFactory implements Factory2 {
  private final Provider2 registry;
  private final Provider2 listeners;
  private final DefaultScopeConfig config;

  private AccountScopeFactory(Provider2 registry, Provider2 listeners, DefaultScopeConfig config) {
    this.registry = registry;
    this.listeners = listeners;
    this.config = config;
  }

  public static AccountScopeFactory create(Provider2 registry, Provider2 listeners, DefaultScopeConfig config) {
    return new AccountScopeFactory(registry, listeners, config);
  }

  @Override
  public Object get() {
    return new AccountScope(registry.get(), listeners.get(), config);
  }
}
