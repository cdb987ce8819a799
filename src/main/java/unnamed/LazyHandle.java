package unnamed;

/**
 * Asks its provider once, on the first get, and gives that same instance from then on.
 */
public final class LazyHandle implements Factory2 {
  private static final Object UNSET = new Object();

  private volatile Provider2 provider;
  private volatile Object instance = UNSET;

  LazyHandle(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          result = provider.get();
          instance = result;
          provider = null;
        }
      }
    }
    return result;
  }
}
