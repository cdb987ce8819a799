/*
 * Passes an account change to each AccountObserver from the provider. Every returned future is
 * tracked with WakefulFutures, and its failures are logged under the AccountStoreObserver tag.
 */
package unnamed;

import java.util.Set;

public final class AccountStoreUpdateObserver implements AccountChangeListener {
    public final Provider2 observerProvider;
    public final WakefulFutures futureHandler;

    @Override
    public final void onAccountChanged() {
        Provider2 provider = observerProvider;
        WakefulFutures futureUtils = futureHandler;
        // The provider is asked for the set on every change, not once in the constructor.
        for (AccountObserver accountObserver : (Set<AccountObserver>) provider.get()) {
            ListenableFuture future = accountObserver.onAccountChanged();
            futureUtils.track(future);
            FutureUtils2.logOnFailure(future, "AccountStoreObserver");
        }
    }

    public AccountStoreUpdateObserver(Provider2 provider, WakefulFutures futureUtils) {
        observerProvider = provider;
        futureHandler = futureUtils;
    }
}
