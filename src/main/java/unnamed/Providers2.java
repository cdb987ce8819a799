package unnamed;

/**
 * Providers made from other providers.
 */
public final class Providers2 {
  private Providers2() {}

  /** A provider that gives one instance of the binding, made the first time it is asked. */
  public static Provider2 cached(Provider2 provider) {
    return provider instanceof LazyHandle ? provider : new LazyHandle(provider);
  }

  /** A handle that makes the instance on its first get only. */
  public static LazyHandle lazy(Provider2 provider) {
    return provider instanceof LazyHandle ? (LazyHandle) provider : new LazyHandle(provider);
  }
}
