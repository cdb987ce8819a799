package unnamed;

import java.util.Set;

public final class AccountStoreUpdateObserver implements AccountChangeListener {
    public final qgp observerProvider;
    public final WakefulFutures futureHandler;

    @Override
    public final void onAccountChanged() {
        qgp provider = observerProvider;
        WakefulFutures futureUtils = futureHandler;
        for (AccountObserver accountObserver : (Set<AccountObserver>) provider.b()) {
            ListenableFuture future = accountObserver.onAccountChanged();
            futureUtils.track(future);
            FutureUtils2.logOnFailure(future, "AccountStoreObserver");
        }
    }

    public AccountStoreUpdateObserver(qgp provider, WakefulFutures futureUtils) {
        observerProvider = provider;
        futureHandler = futureUtils;
    }
}
