package unnamed;

/**
 * Binds the account as a listener of the account scope; the index names the binding.
 */
public final class AccountListenerFactory implements Factory2 {
  private final Provider2 provider;
  private final int index;

  public AccountListenerFactory(Provider2 provider, int index) {
    this.provider = provider;
    this.index = index;
  }

  @Override
  public Object get() {
    Object value = provider.get();
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }
}
