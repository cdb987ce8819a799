/*
 * Builds an AccountServices from seven providers, each read once per call.
 */
package unnamed;

/**
 * Makes the application's account services as one account's component sees them.
 */
public final class AccountServicesFactory implements Factory2 {
  private final Provider2 accountServices;
  private final Provider2 context;
  private final Provider2 accountRegistry;
  private final Provider2 lightweightExecutor;
  private final Provider2 clock;
  private final Provider2 accountScope;
  private final Provider2 accountRepository;

  public AccountServicesFactory(Provider2 accountServices, Provider2 context, Provider2 accountRegistry, Provider2 lightweightExecutor, Provider2 clock, Provider2 accountScope, Provider2 accountRepository) {
    this.accountServices = accountServices;
    this.context = context;
    this.accountRegistry = accountRegistry;
    this.lightweightExecutor = lightweightExecutor;
    this.clock = clock;
    this.accountScope = accountScope;
    this.accountRepository = accountRepository;
  }

  @Override
  public Object get() {
    // Each get makes a new AccountServices and calls every provider anew. A null provider puts
    // null in its slot rather than failing, and the argument order fixes the order of the
    // dependencies list, so callers reading it by position rely on this order.
    return new AccountServices(accountServices == null ? null : accountServices.get(), context == null ? null : context.get(), accountRegistry == null ? null : accountRegistry.get(), lightweightExecutor == null ? null : lightweightExecutor.get(), clock == null ? null : clock.get(), accountScope == null ? null : accountScope.get(), accountRepository == null ? null : accountRepository.get());
  }
}
