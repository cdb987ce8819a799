package unnamed;

import java.util.concurrent.Executor;

/**
 * Gives the account's flag store, opened with the store registry, the executor and the account's
 * store sources.
 */
public final class ProviderSource implements Factory2 {
  private final Provider2 store;
  private final Provider2 registry;
  private final Provider2 executor;
  private final Provider2 sources;

  private ProviderSource(Provider2 store, Provider2 registry, Provider2 executor, Provider2 sources) {
    this.store = store;
    this.registry = registry;
    this.executor = executor;
    this.sources = sources;
  }

  public static ProviderSource create(Provider2 store, Provider2 registry, Provider2 executor, Provider2 sources) {
    return new ProviderSource(store, registry, executor, sources);
  }

  /** The store, once the registry, executor and sources that it is read with are at hand. */
  public static Object open(Object store, StoreRegistry registry, Executor executor, Provider2 sources) {
    return store;
  }

  @Override
  public Object get() {
    return open(store.get(), (StoreRegistry) registry.get(), (Executor) executor.get(), sources);
  }
}
