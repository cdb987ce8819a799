/*
 * Looks up a per-account holder in the activity's retained store and lazily builds that holder's
 * account component. getRetainedAccountComponent first fetches the holder through
 * getRetainedAccountStore, then builds the component once under the holder's lock, so later calls
 * for the same account return the same instance. extra must be a StoreOwner, since it is cast to
 * one when a holder is looked up.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

/**
 * The account component that an activity keeps across configuration changes, one per account, in the activity's retained store.
 * Split off SquaresDatabaseHelper, a class merged under that name (see README, "Left out"):
 * nothing constructs it.
 */
public final class RetainedAccountComponents {
    public Object extra;

    public Object handle;

    public RetainedAccountComponents(PhotoOptions context, Optional2 metrics, ActivityAccountContext cv) 
    {
        this.handle = context;
        if (metrics.isPresent()) {
            Checks.verify(metrics.get() instanceof HostActivity);
        }
        this.extra = cv;
    }

    public final RetainedAccountHolder getRetainedAccountStore(AccountId id) {
        Object owner = this.extra;
        RetainedStoreFactory factory = new RetainedStoreFactory(this, id);
        // getClass() throws NullPointerException when extra is null, before any store is read.
        owner.getClass();
        RetainedStore store = ((StoreOwner) owner).getStore();
        store.getClass();
        ExtrasBundle extras = CreationExtrasUtil.defaultExtras((StoreOwner) owner);
        extras.getClass();
        // The key carries the account's id: an id of 7 gives "tt_activity_account_retained:7", and
        // every null id maps to "tt_activity_account_retained:null", so all of them share one
        // holder.
        return (RetainedAccountHolder) RetainedProviders.get("tt_activity_account_retained:"
                .concat((id == null ? "null" : Integer.valueOf(id.id)).toString()), RetainedAccountHolder.class, store, factory, extras);
    }

    public final Object getRetainedAccountComponent(AccountId id) {
        RetainedAccountHolder holder = getRetainedAccountStore(id);
        // Checking and setting component under the lock means concurrent callers for one account
        // build it only once.
        synchronized (holder.lock) {
            if (holder.component == null) {
                AccountComponentBuilder builder = ((AccountEntryPoint) EntryPointLookup.get(
                        holder.componentSource.componentFor(holder.accountId), AccountEntryPoint.class)).newComponentBuilder();
                // The holder's retained state is copied into the builder before the builder's
                // requirement check.
                builder.retainedState = holder.retainedState;
                BuilderChecks.checkBuilderRequirement(builder.retainedState, RetainedState.class);
                Object appComponent = builder.appComponent;
                ApplicationComponent applicationComponent = (ApplicationComponent) builder.applicationComponent;
                holder.component = new AccountComponent((AppComponent) appComponent, applicationComponent);
            }
            return holder.component;
        }
    }
}
