package unnamed;

/**
 * Binds what its provider gives under the binding that the index names; binding 14 is the monitor
 * of the account's state, watching the state stream that the provider gives.
 */
public final class IndexedBindingFactory implements Factory2 {
  private final Provider2 provider;
  private final int index;

  public IndexedBindingFactory(Provider2 provider, int index) {
    this.provider = provider;
    this.index = index;
  }

  @Override
  public Object get() {
    Object value = provider.get();
    if (index == 14) {
      return new AccountStateMonitor(value);
    }
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }
}
