/*
 * Reacts to item additions and removals by notifying each AccountObserver in the set that the
 * provider returns. Each observer returns a ListenableFuture. That future is passed to
 * WakefulFutures for tracking, and its failures are logged under the AccountStoreObserver tag
 * instead of being thrown here.
 */
package unnamed;

import java.util.Set;

public final class AccountStoreListener implements ItemListener {
    final Provider2 observerProvider;
    final WakefulFutures futureHandler;

    @Override
    public final void onItemAdded(int accountId) {
        // The id is checked and turned into ProfileData before any observer runs. Removal checks
        // the id too, but passes no account to the observers.
        ProfileData account = Checks.checkAccountId(accountId);
        for (AccountObserver accountObserver : (Set<AccountObserver>) observerProvider.get()) {
            ListenableFuture future = accountObserver.onAccountAdded(account);
            futureHandler.track(future);
            FutureUtils2.logOnFailure(future, "AccountStoreObserver");
        }
    }

    @Override
    public final void onItemRemoved(int accountId) {
        Checks.checkAccountId(accountId);
        for (AccountObserver accountObserver : (Set<AccountObserver>) observerProvider.get()) {
            ListenableFuture future = accountObserver.onAccountRemoved();
            futureHandler.track(future);
            FutureUtils2.logOnFailure(future, "AccountStoreObserver");
        }
    }

    public AccountStoreListener(Provider2 provider, WakefulFutures futureUtils) {
        observerProvider = provider;
        futureHandler = futureUtils;
    }
}
