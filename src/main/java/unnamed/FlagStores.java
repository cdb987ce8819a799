package unnamed;

/**
 * Opens flag stores: one store per account, made on the first ask.
 */
public final class FlagStores {
  private FlagStores() {}

  public static Provider2 create(Provider2 module) {
    return Providers2.cached(module);
  }

  public static FlagStore open(Object store) {
    return (FlagStore) store;
  }
}
