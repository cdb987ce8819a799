/*
 * Runs one of five deferred tasks returning a ListenableFuture: building a square card, a blocking
 * RPC call, scanning an account's folders, running account interceptors, or logging out accounts
 * and running their logout syncers. A constructor captures two arguments and the case index, and
 * the work happens only when call() is invoked.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * One FutureSource shared by many unrelated tasks. caseIndex picks the branch in call(), and each
 * constructor fills firstArg and secondArg in the order that branch casts them. Pairing a
 * constructor with the wrong caseIndex fails with ClassCastException only when call() runs. The
 * cases that nothing builds (0, 2, 3, 5..9, 11, 14..18 and the default) stand in
 * SwitchingCallableUnbuilt, with their constructors.
 */
public final class SwitchingCallable implements FutureSource {
    /**
     * Chooses the branch in call(); it must match the constructor that was used.
     */
    private final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchingCallable(SquareCardProvider firstArg, NetworkConnectivityHelper secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The first parameter is stored in secondArg, the reverse of the field order.
     */
    public SwitchingCallable(RpcTask2 secondArg, Context firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * As above, parameter order is reversed relative to the fields.
     */
    public SwitchingCallable(SquaresDatabaseHelper secondArg, ProfileData firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public SwitchingCallable(AccountTaskRunner firstArg, Collection secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Reversed order again: the runner goes to secondArg and the event to firstArg.
     */
    public SwitchingCallable(AccountTaskRunner secondArg, AccountEvent firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final ListenableFuture call() throws IOException {
        Object thisObject = this.firstArg;
        Object thatObject = this.secondArg;
        switch (caseIndex) {
            case 1: {
                SquareCardProvider thiz = (SquareCardProvider) thisObject;
                NetworkConnectivityHelper networkConnectivityHelper = (NetworkConnectivityHelper) thatObject;
                return thiz.buildSquareCard(networkConnectivityHelper);
            }
            case 4: {
                Object thiz4 = thatObject;
                RpcTask2 remoteServiceCallback = (RpcTask2) thiz4;
                Context applicationContext = (Context) thisObject;
                // doInBackground runs on the thread calling call(), and its result is wrapped in
                // an already-finished future.
                Object napProxy = remoteServiceCallback.doInBackground(applicationContext);
                return FutureUtils2.immediateFuture(napProxy);
            }
            case 10: {
                ProfileData profileData = (ProfileData) thisObject;
                String accountFolderName = AccountStorage.getAccountDirectory(profileData);
                List futures = new ArrayList();
                SquaresDatabaseHelper thiz = (SquaresDatabaseHelper) thatObject;
                // Starts one scan per configured directory, each aimed at the account's subfolder;
                // with two directories, two scans run.
                Iterator iterator = ((DirectoryConfig) thiz.handle).directories().iterator();
                while (iterator.hasNext()) {
                    File subdir = (File) iterator.next();
                    File accountFolder = new File(subdir, accountFolderName);
                    futures.add(thiz.scanFileAsync(accountFolder));
                }
                // The result carries null and fails if any scan fails; with no directories it
                // finishes at once.
                return FutureUtils2.whenAllSucceed(futures).call(FutureUtils2.constantCallable(null), DirectExecutor.INSTANCE);
            }
            case 12: {
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) thatObject;
                // The id set is read fresh on each call, so interceptors see the current set.
                Set ids = ((SetProvider) accountTaskRunner.idSupplier).get();
                AccountEvent event = (AccountEvent) thisObject;
                return AccountTaskRunner.runInterceptors(event, ids).call(IndexedNullCallable.callableSix, DirectExecutor.INSTANCE);
            }
            case 13: {
                // Here firstArg holds the runner and secondArg the profile collection, matching
                // the constructor at 225.
                AccountTaskRunner thatRunner = (AccountTaskRunner) thisObject;
                Collection collection = (Collection) thatObject;
                List futures = new ArrayList();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    ProfileData profileData = (ProfileData) iterator.next();
                    // The store is fetched from the supplier anew for each step rather than
                    // reused.
                    AccountStore store = (AccountStore) thatRunner.accountsSupplier.get();
                    // Profiles not logged in are skipped with no future added.
                    boolean loggedIn = store.isAccountLoggedIn(profileData.accountId);
                    if (loggedIn) {
                        AccountStore store2 = (AccountStore) thatRunner.accountsSupplier.get();
                        AccountDataReader dataReader = store2.getAccount(profileData.accountId);
                        AccountStore accountInfoStore = (AccountStore) thatRunner.accountsSupplier.get();
                        PreferencesEditor preferencesEditor = accountInfoStore.getAccountInfo(profileData.accountId);
                        // Login flags are flipped and committed before any syncer runs, so the
                        // account reads as logged out even if syncing fails.
                        preferencesEditor.putBoolean("logged_in", false);
                        preferencesEditor.putBoolean("logged_out", true);
                        preferencesEditor.commit();
                        AccountEvent event = AccountEvent.create(profileData, AccountTaskRunner.buildAccountProto(dataReader));
                        Set syncers = ((SetProvider) thatRunner.syncSupplier).get();
                        int syncerCount = syncers.size();
                        List syncFutures = new ArrayList(syncerCount);
                        Iterator syncerIterator = syncers.iterator();
                        while (syncerIterator.hasNext()) {
                            // A syncer that throws is recorded as a failed future, so the loop
                            // goes on with the other syncers and profiles.
                            LogoutSyncer accountSetSyncer = (LogoutSyncer) syncerIterator.next();
                            try {
                                syncFutures.add(accountSetSyncer.run());
                            } catch (Exception e) {
                                syncFutures.add(FutureUtils2.immediateFailedFuture(e));
                            }
                        }
                        // whenAllComplete waits for every syncer, failed or not, before the
                        // follow-up task (AsyncTaskCallable case 3) runs with the results and the
                        // logout event.
                        futures.add(FutureUtils2.whenAllComplete(syncFutures).callAsync(
                                TraceWrappers.wrapAsyncCallable(new AsyncTaskCallable(thatRunner, syncFutures, event, 3)),
                                DirectExecutor.INSTANCE));
                    }
                }
                // Completes with null once every profile's follow-up succeeds; an empty collection
                // or one where no account is logged in completes at once.
                return FutureUtils2.whenAllSucceed(futures).call(FutureUtils2.constantCallable(null), DirectExecutor.INSTANCE);
            }
            default:
                // The other cases, which nothing here builds, stand in SwitchingCallableUnbuilt.
                throw new IllegalStateException("No case " + caseIndex);
        }
    }
}
