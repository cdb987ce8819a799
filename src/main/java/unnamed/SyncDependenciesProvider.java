/*
 * Assembles a new SyncDependencies from a clock, a sync config, an ObjectDelegate and a listening
 * executor on every get(), asking each provider afresh each time. The delegate provider is not
 * read through Provider2.get(): it is cast to ObjectDelegateFactory, so it must be exactly that
 * class or get() throws ClassCastException.
 */
package unnamed;

public final class SyncDependenciesProvider implements Factory2 {
    private final Provider2 clockProvider;
    private final Provider2 syncConfigProvider;
    private final Provider2 delegateProvider;
    private final Provider2 executorProvider;

    @Override
    public final SyncDependencies get() {
        final Clock clock = (Clock) this.clockProvider.get();
        final SyncConfig syncConfig = (SyncConfig) this.syncConfigProvider.get();
        final ObjectDelegate objectDelegate = ((ObjectDelegateFactory) this.delegateProvider).get();
        final ListeningExecutor listeningExecutor = (ListeningExecutor) this.executorProvider.get();
        return new SyncDependencies(clock, syncConfig, objectDelegate, listeningExecutor);
    }

    public SyncDependenciesProvider(final Provider2 clockProvider, final Provider2 syncConfigProvider, final Provider2 delegateProvider, final Provider2 executorProvider) {
        this.clockProvider = clockProvider;
        this.syncConfigProvider = syncConfigProvider;
        this.delegateProvider = delegateProvider;
        this.executorProvider = executorProvider;
    }
}
