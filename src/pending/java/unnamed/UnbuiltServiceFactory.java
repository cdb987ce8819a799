/*
 * Builds one of five objects from two injected providers, the kind number given at construction
 * choosing which. Each get runs one switch case that resolves or casts the providers and passes
 * the results to a constructor or factory call. Any other kind throws IllegalStateException. Some
 * kinds call get on a provider, and others cast the provider itself to a concrete class, so that
 * slot must hold that class.
 */
package unnamed;

import android.content.Context;

/**
 * The kinds of ServiceFactory4 that nothing builds (moved out, see README, "Left out"): each makes its
 * object from the two providers, as ServiceFactory4 does.
 */
public final class UnbuiltServiceFactory implements Factory2 {
    /**
     * Picks the recipe in get. Only 1, 7, 13, 14 and 19 have one.
     */
    private final int type;
    private final Provider2 first;
    private final Provider2 second;

    public UnbuiltServiceFactory(Provider2 firstProvider, Provider2 secondProvider, int type) {
        this.type = type;
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public final Object get() {
        // The slots do not keep one meaning across kinds. Kind 7 takes its Context from the second
        // provider and kind 13 takes its runner from the second, so swapping the providers at
        // construction makes those casts throw ClassCastException.
        switch (this.type) {
            case 1:
                StreamViewManager streamViewManager = (StreamViewManager) this.first.get();
                ComponentRegistrar3 componentRegistrar3b = ((FragmentLifecycleProvider) this.second).get();
                return new StreamViewObserver(streamViewManager, componentRegistrar3b);
            case 7:
                Context context5 = (Context) this.second.get();
                RequestEngine requestEngine = (RequestEngine) this.first.get();
                return new ImageRequestFactory2(context5, requestEngine);
            case 13:
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) this.second.get();
                DeviceContext deviceContext = (DeviceContext) this.first.get();
                return new AccountTaskHandler(accountTaskRunner, deviceContext);
            case 14:
                // Kind 14 builds the cache spec first and then resolves the first provider as its
                // FileStorage. The second provider is used as the CacheStoreFactory itself, not as
                // a supplier.
                CacheSpec createAccountSyncData = UnbuiltSquaresProviders.createAccountSyncData();
                CacheStoreFactory cacheStoreFactory = (CacheStoreFactory) this.second;
                return cacheStoreFactory.b().create(createAccountSyncData, (FileStorage) this.first.get());
            case 19:
                bcm remoteWorkManager = (bcm) this.second.get();
                awb workManager = (awb) this.first.get();
                // The work manager from the first provider is fetched but not passed on.
                return new RemoteWorkScheduler(remoteWorkManager, 1);
            default:
                throw new IllegalStateException("No recipe for kind " + this.type);
        }
    }
}
