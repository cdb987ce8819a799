package unnamed;

import java.util.concurrent.Executor;

/**
 * Makes the account's PeopleService: its channel, resolved with the spec and the flag store, and the
 * executor that its calls run on. The config reporter is held for the binding and not read.
 */
public final class PeopleServiceFactory implements Factory2 {
  private final Provider2 storeConfig;
  private final Provider2 spec;
  private final Provider2 executor;
  private final Provider2 flagStore;
  private final Provider2 reporter;

  public PeopleServiceFactory(Provider2 storeConfig, Provider2 spec, Provider2 executor, Provider2 flagStore, Provider2 reporter) {
    this.storeConfig = storeConfig;
    this.spec = spec;
    this.executor = executor;
    this.flagStore = flagStore;
    this.reporter = reporter;
  }

  public static PeopleService create(Provider2 storeConfig, ConfigSpec spec, Executor executor, FlagStore flagStore,
      MissingValue missing) {
    return new PeopleService(Configs.resolve(storeConfig, spec, flagStore, missing), executor);
  }

  @Override
  public Object get() {
    return create(storeConfig, (ConfigSpec) spec.get(), (Executor) executor.get(), (FlagStore) flagStore.get(),
        MissingValue.INSTANCE);
  }
}
