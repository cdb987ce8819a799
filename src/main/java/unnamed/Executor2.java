package unnamed;

/**
 * The bindings that the people-intelligence service reads when it is made (ServiceComponent
 * builds one; CalendarAvailabilityServiceImpl reads it back through a DependencyBundle): the
 * store registry, the availability store, the executor, the request and handle holders, the task
 * runner, the retry policy and the two listener maps, each as the provider that makes it.
 */
public final class Executor2 {
    public final Object registryProvider;
    public final Object storeProvider;
    public final Object executorProvider;
    public final Object requestProvider;
    public final Object handleProvider;
    public final Object runnerProvider;
    public final Object retryPolicy;
    public final Object listenersProvider;
    public final Object listenerMapProvider;

    public Executor2(Object registryProvider, Object storeProvider, Object executorProvider, Object requestProvider, Object handleProvider, Object runnerProvider, Object retryPolicy, Object listenersProvider, Object listenerMapProvider) {
        this.registryProvider = registryProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.requestProvider = requestProvider;
        this.handleProvider = handleProvider;
        this.runnerProvider = runnerProvider;
        this.retryPolicy = retryPolicy;
        this.listenersProvider = listenersProvider;
        this.listenerMapProvider = listenerMapProvider;
    }
}
