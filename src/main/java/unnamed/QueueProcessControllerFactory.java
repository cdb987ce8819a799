/*
 * Builds a new QueueProcessControllerImpl on every get() from five providers, casting each
 * provided value to the type create expects.
 */
package unnamed;

import android.content.Context;

public final class QueueProcessControllerFactory implements Factory2 {
    private final Provider2 contextProvider;
    private final Provider2 registryProvider;
    private final Provider2 cacheProvider;
    private final Provider2 helperProvider;
    private final Provider2 accountStoreProvider;

    /**
     * The controller is built from the context, registry, cache provider and account store only.
     */
    public static QueueProcessControllerImpl create(Context context, NetworkQueueRegistry
            registry, CacheProvider cacheProvider, AppUtils appUtils, AccountStore accountStore) {
        return new QueueProcessControllerImpl(context, registry, cacheProvider, accountStore);
    }

    @Override
    public final QueueProcessControllerImpl get() {
        // contextProvider must be a ContextSupplier, and each other provider must yield the cast
        // type, or ClassCastException is thrown.
        return create(((ContextSupplier) contextProvider).get(),
                (NetworkQueueRegistry) registryProvider.get(),
                (CacheProvider) cacheProvider.get(),
                (AppUtils) helperProvider.get(),
                (AccountStore) accountStoreProvider.get());
    }

    /**
     * Only stores the providers; nothing is built until get() is called.
     */
    public QueueProcessControllerFactory(Provider2 contextProvider,
                                         Provider2 registryProvider,
                                         Provider2 cacheProvider,
                                         Provider2 helperProvider,
                                         Provider2 accountStoreProvider) {
        this.contextProvider = contextProvider;
        this.registryProvider = registryProvider;
        this.cacheProvider = cacheProvider;
        this.helperProvider = helperProvider;
        this.accountStoreProvider = accountStoreProvider;
    }
}
