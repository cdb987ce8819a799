/*
 * get builds a new DataController from thirteen stored providers each time it is called, passing
 * them in a fixed argument order. Some providers are resolved on the spot, contextSource and
 * tracerSource are passed through Providers2.lazy, and schedulerSource, eventBusSource and
 * executorSource are passed unresolved. Two are read through FragmentProvider.instance as
 * optionals. The field names do not follow the casts; for example, accountSource is cast to
 * ContextSupplier and clockSource yields the DataStore.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * ProviderFactory2's default case, moved word for word (see README, "Left out"): it builds
 * the DataController from the factory's providers. Nothing builds a ProviderFactory2 of that kind
 * (only PeopleSheetComponent builds one, of kind 1), and DataController,
 * DataControllerConfigFactory, DataSchedulerFactory and a provider role of DataStoreFactory are in
 * no file.
 */
public final class UnbuiltDataControllerFactory implements Factory2 {
    private final Provider2 contextSource;
    private final Provider2 accountSource;
    private final Provider2 clientSource;
    private final Provider2 clockSource;
    private final Provider2 cacheSource;
    private final Provider2 executorSource;
    private final Provider2 eventBusSource;
    private final Provider2 hovSource;
    private final Provider2 fragmentSource;
    private final Provider2 tracerSource;
    private final Provider2 accountManagerSource;
    private final Provider2 databaseSource;
    private final Provider2 schedulerSource;

    /**
     * Stores each provider unchanged and without null checks; a null shows up only when get uses
     * it.
     */
    public UnbuiltDataControllerFactory(Provider2 contextSource, Provider2 accountSource, Provider2 clientSource, Provider2 clockSource, Provider2 cacheSource, Provider2 executorSource, Provider2 eventBusSource, Provider2 hovSource, Provider2 fragmentSource, Provider2 tracerSource, Provider2 accountManagerSource, Provider2 databaseSource, Provider2 schedulerSource) {
        this.contextSource = contextSource;
        this.accountSource = accountSource;
        this.clientSource = clientSource;
        this.clockSource = clockSource;
        this.cacheSource = cacheSource;
        this.executorSource = executorSource;
        this.eventBusSource = eventBusSource;
        this.hovSource = hovSource;
        this.fragmentSource = fragmentSource;
        this.tracerSource = tracerSource;
        this.accountManagerSource = accountManagerSource;
        this.databaseSource = databaseSource;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        // The arguments are positional, so swapping two providers of the same static type compiles
        // but gives the controller the wrong value. The casts fail at call time if a provider is
        // not of the expected kind.
        return new DataController(((DataControllerConfigFactory) this.fragmentSource).get(), ((ContextSupplier) this.accountSource).get(), (Executor) this.hovSource.get(), Providers2.lazy(this.contextSource), (Optional2) ((FragmentProvider) this.accountManagerSource).instance, (DataStore) this.clockSource.get(), ((DataStoreFactory) this.databaseSource).get(), Providers2.lazy(this.tracerSource), (Optional2) ((FragmentProvider) this.clientSource).instance, this.schedulerSource, this.eventBusSource, this.executorSource, ((DataSchedulerFactory) this.cacheSource).get());
    }
}
