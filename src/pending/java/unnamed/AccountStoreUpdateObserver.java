package unnamed;

import java.util.Set;

public final class AccountStoreUpdateObserver implements AccountChangeListener {
    public final qgp observerProvider;
    public final FutureUtils futureHandler;

    @Override
    public final void onAccountChanged() {
        qgp provider = observerProvider;
        FutureUtils futureUtils = futureHandler;
        for (AccountObserver accountObserver : (Set<AccountObserver>) provider.b()) {
            ListenableFuture future = accountObserver.onAccountChanged();
            futureUtils.track(future);
            FutureUtils2.logOnFailure(future, "AccountStoreObserver");
        }
    }

    public AccountStoreUpdateObserver(qgp provider, FutureUtils futureUtils) {
        observerProvider = provider;
        futureHandler = futureUtils;
    }
}
