/*
 * Starts and restarts loader 0 for the current account. onCreate starts it when account state is
 * enabled, and onComplete restarts it once that account is found in the AccountStore. Both calls
 * use the same id and callbacks, so initLoader reuses an existing loader with id 0 and
 * restartLoader replaces it with a fresh one.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;

import android.os.Bundle;

public final class AccountLoaderController implements Attachable, SaveStateListener, AccountLifecycle {
    private final LoaderCallbacks loaderCallbacks;
    public final AccountStateSource accountStateProvider;
    public final FetchStore contextCache;
    public final FragmentDelegate fragmentDelegate;
    private final FragmentActivity fragment;
    private final LoaderManager loaderManager;

    public AccountLoaderController(FragmentActivity fragment,
                                   AccountStateSource accountStateProvider,
                                   AccountEventRegistry eventRegistry,
                                   FetchStore contextCache,
                                   FragmentDelegate fragmentDelegate,
                                   ComponentRegistrar3 lifecycle) {
        this.loaderCallbacks = new ContentLoaderCallbacks(this, 11);
        this.fragment = fragment;
        this.accountStateProvider = accountStateProvider;
        this.contextCache = contextCache;
        this.fragmentDelegate = fragmentDelegate;
        this.loaderManager = LoaderManager.getInstance(fragment);
        eventRegistry.register(this);
        lifecycle.register(this);
    }

    @Override
    public final void onComplete() {
        AccountStore accountStore = ComponentRegistry.get(this.fragment, AccountStore.class);
        // getCount supplies the account id here; if the store has no such account, the loader is
        // left as it is.
        int accountId = this.accountStateProvider.getCount();
        if (accountStore.isAccountPresent(accountId)) {
            LoaderManager.getInstance(this.fragment).restartLoader(0, null, this.loaderCallbacks);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When disabled, no loader starts here, but onComplete can start one later because
        // restartLoader creates the loader if none exists.
        if (this.accountStateProvider.isEnabled()) {
            this.loaderManager.initLoader(0, null, this.loaderCallbacks);
        }
    }
}
