/*
 * Keeps the latest AccountsModel for all accounts. It registers itself with the registrar when
 * built, and onCreate subscribes a profile lookup task, wrapped by the helper held in the provider
 * pair, with an AllAccountsCallback that writes each result into accountsData.
 */
package unnamed;

import android.os.Bundle;

public final class AllAccountsLoader implements Attachable, SaveStateListener
{
    private final ProfileData accountsStore;
    public final AccountLoaderDelegate accountsLoaderDelegate;
    private final ObjectPair accountsProvider;
    /**
     * Null until the first snapshot arrives, then replaced by each new one.
     */
    public AccountsModel accountsData;
    private final DataSubscriber eventBus;
    
    public AllAccountsLoader(final ComponentRegistrar3 componentRegistrar3, final AccountLoaderDelegate actionSpec, final ObjectPair accountsProvider, final ProfileData accountsStore, final DataSubscriber eventBus) {
        this.accountsProvider = accountsProvider;
        this.accountsStore = accountsStore;
        this.eventBus = eventBus;
        this.accountsLoaderDelegate = actionSpec;
        componentRegistrar3.register(this);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        final ProfileLookupSupplier task = new ProfileLookupSupplier(this.accountsProvider, this.accountsStore, 2);
        // The second element of the provider pair must be a SquaresDatabaseHelper, otherwise this
        // cast throws ClassCastException.
        this.eventBus.subscribe(((SquaresDatabaseHelper)this.accountsProvider.second).wrapCallable(task, "com.google.apps.tiktok.account.data.AllAccounts"), DurationUnit.DONT_CARE, new AllAccountsCallback(this));
    }

}
