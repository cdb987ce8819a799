package unnamed;

/**
 * Makes the account's context from the account registry and the migration service.
 */
public final class AccountContextFactory implements Factory2 {
  private final Provider2 accountRegistry;
  private final Provider2 migrationService;

  public AccountContextFactory(Provider2 accountRegistry, Provider2 migrationService) {
    this.accountRegistry = accountRegistry;
    this.migrationService = migrationService;
  }

  @Override
  public Object get() {
    return new AccountContext(accountRegistry == null ? null : accountRegistry.get(), migrationService == null ? null : migrationService.get());
  }
}
