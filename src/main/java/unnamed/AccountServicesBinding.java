package unnamed;

/**
 * The binding of the account's services: hands on what the services factory makes.
 */
public final class AccountServicesBinding implements Factory2 {
  private final Provider2 factory;
  private final Provider2 context;
  private final Provider2 executor;

  public AccountServicesBinding(Provider2 factory, Provider2 context, Provider2 executor) {
    this.factory = factory;
    this.context = context;
    this.executor = executor;
  }

  @Override
  public Object get() {
    return factory.get();
  }
}
