package com.google.android.apps.plus.service;

import android.accounts.Account;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.plus.api.GetBlockedPeopleOperation;
import com.google.android.apps.plus.api.GetSuggestedPeopleOperation;
import com.google.android.apps.plus.api.TacoTruckOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.AccountsUtil;
import com.google.android.apps.plus.util.EsLog;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.PendingNavigation;

/**
 * The app's sync: the service that hands the system's sync manager the adapter of the
 * provider's authority (declared with res/xml/es_sync_adapter.xml), the request of a sync run,
 * and its {@link SyncState}, the state of one sync run that the service's operations report their
 * steps to. A run syncs the signed-in account's synclets in turn, or the one that the request's
 * "synclet_name" names: circles with their people, blocked people, suggested people, the stream
 * of the account's circles and the notifications.
 */
public class EsSyncAdapterService extends Service {

    private static final String TAG = "EsSyncAdapterService";
    public static final unnamed.Logger2 LOG =
            unnamed.Logger2.forName("com/google/android/apps/plus/service/EsSyncAdapterService");

    private static final String[] SYNCLETS = {
            "circles", "blocked", "suggestions", "stream", "notifications"};

    private SyncAdapter mSyncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        mSyncAdapter = new SyncAdapter(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mSyncAdapter.getSyncAdapterBinder();
    }

    /** Syncs the signed-in account, as its mandatory sync does; nothing without one. */
    public static void performSync(Context context) {
        EsAccount account = EsAccountsData.getActiveAccount(context);
        if (account != null) {
            syncAccount(context, account, null, new SyncState());
        }
    }

    /**
     * Runs the named synclet, or all of them for null, until the run is canceled; a synclet that
     * fails is logged and the others still run. False when one failed.
     */
    private static boolean syncAccount(Context context, EsAccount account, String syncletName,
            SyncState syncState) {
        syncState.onSyncStart(syncletName == null ? "Account sync" : "Sync of " + syncletName);
        boolean synced = true;
        for (String synclet : SYNCLETS) {
            if (syncState.isCanceled()) {
                break;
            }
            if (syncletName != null && !syncletName.equals(synclet)) {
                continue;
            }
            syncState.onStart(synclet);
            try {
                runSynclet(context, account, synclet, syncState);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Synclet failed: " + synclet, e);
                synced = false;
            }
            syncState.onFinish();
        }
        syncState.onSyncFinish();
        return synced;
    }

    private static void runSynclet(Context context, EsAccount account, String synclet,
            SyncState syncState) throws IOException {
        switch (synclet) {
            case "circles":
                // The device's contacts have a sync of their own (AndroidContactsSync).
                EsPeopleData.syncPeople(context, account, syncState, null, true, false);
                break;
            case "blocked":
                check(new GetBlockedPeopleOperation(context, account, null, null), syncState);
                break;
            case "suggestions":
                check(new GetSuggestedPeopleOperation(context, account, null, null), syncState);
                break;
            case "stream":
                ServiceResult result = EsPostsData.doActivityStreamSync(context, account,
                        Network.GetActivitiesParams.View.CIRCLES, null, null, null, 10, null,
                        syncState);
                if (result.hasError()) {
                    throw new IOException("Could not get the stream: " + result.getErrorCode(),
                            result.getException());
                }
                break;
            default:
                if (!EsNotificationData.syncNotifications(context, account, syncState, null)) {
                    throw new IOException("Could not get the notifications");
                }
                break;
        }
    }

    private static void check(HttpOperation op, SyncState syncState) throws IOException {
        op.start(syncState, null);
        if (op.getException() != null || op.hasError()) {
            throw new IOException("Operation failed: " + op.getErrorCode(), op.getException());
        }
    }

    /** The adapter of the provider's authority: a sync of the signed-in account runs its synclets. */
    private static final class SyncAdapter extends AbstractThreadedSyncAdapter {
        private volatile SyncState mSyncState;

        SyncAdapter(Context context) {
            super(context, false);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                ContentProviderClient provider, SyncResult syncResult) {
            EsAccount esAccount = EsAccountsData.getActiveAccount(getContext());
            if (esAccount == null || !esAccount.getName().equals(account.name)) {
                esAccount = setUpSignedInAccount(getContext(), account.name);
                if (esAccount == null) {
                    return;
                }
            }
            SyncState syncState = new SyncState();
            mSyncState = syncState;
            try {
                if (!syncAccount(getContext(), esAccount, extras.getString("synclet_name"),
                        syncState)) {
                    syncResult.stats.numIoExceptions++;
                }
            } finally {
                mSyncState = null;
            }
        }

        /**
         * An account that the app's login signed in has no account of the older parts yet: it is
         * set up as the server knows it and made active, as EsService's add-account op does. Null
         * for an account that the login did not sign in, or when the server refused it.
         */
        private static EsAccount setUpSignedInAccount(Context context, String name) {
            AccountStore store = ComponentRegistry.get(context, AccountStore.class);
            int accountId = store.findAccountId(name);
            if (accountId == -1 || !store.isAccountLoggedIn(accountId)) {
                return null;
            }
            TacoTruckOperation setup = new TacoTruckOperation(context,
                    new EsAccount(name, null, null, 0L, -1, false, false, false, null), null, null);
            setup.setupAccount();
            setup.start();
            EsAccount account = setup.hasError() ? null : EsAccountsData.getActiveAccount(context);
            if (account != null) {
                // The person's id that the server gave is the signed-in account's, as its screens read it.
                store.getAccountInfo(accountId).putString("gaia_id", account.getGaiaId()).commit();
            }
            return account;
        }

        @Override
        public void onSyncCanceled() {
            SyncState syncState = mSyncState;
            if (syncState != null) {
                syncState.cancel();
            }
        }
    }

    /** The job of the mandatory sync: syncs the signed-in account off the main thread. */
    public static class MandatorySyncJobService extends JobService {
        @Override
        public boolean onStartJob(JobParameters params) {
            new Thread(new PendingNavigation(this, params, 20)).start();
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }
    }

    /**
     * Asks the system to sync the active account's data now, whatever the sync settings say; does
     * nothing when no account is signed in.
     */
    public static void requestMandatorySync(Context context) {
        EsAccount account = EsAccountsData.getActiveAccount(context);
        if (account == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(AccountsUtil.newAccount(account.getName()),
                EsProvider.getAuthority(context), extras);
    }

    /**
     * A scheduled sync is due, whatever the broadcast's action: asks the system to sync the
     * active account's data, as the sync settings allow.
     */
    public static void handleIntent(Context context, Intent intent) {
        EsAccount account = EsAccountsData.getActiveAccount(context);
        if (account != null) {
            requestSync(context, AccountsUtil.newAccount(account.getName()));
        }
    }

    /**
     * Asks the system to sync the given account's data, as the sync settings allow.
     */
    public static void requestSync(Context context, Account account) {
        ContentResolver.requestSync(account, EsProvider.getAuthority(context), new Bundle());
    }

    /**
     * Asks the system to sync the named account's data, for the alarm that says that its queue of
     * updates is due; a null name asks it for every account.
     */
    public static void requestSnowQueueUpdate(String accountName) {
        Account account = accountName == null ? null : AccountsUtil.newAccount(accountName);
        ContentResolver.requestSync(account, EsProvider.getAuthority(null), new Bundle());
    }

    /**
     * One sync run: its name, the step under way with its item count, and whether it was
     * canceled. Each step's duration is logged under "EsSyncAdapterService" at debug level.
     */
    public static class SyncState {
        private String mSyncName;
        private long mSyncStartTime;
        private String mOperation;
        private long mOperationStartTime;
        private int mOperationCount;
        private final boolean mFullSync;
        private volatile boolean mCanceled;

        public SyncState() {
            this(true);
        }

        /**
         * @param fullSync whether the run fetches everything rather than what changed
         */
        public SyncState(boolean fullSync) {
            mFullSync = fullSync;
        }

        /**
         * Whether a run (or a request outside a sync, when null) fetches everything.
         */
        public static boolean isFullSync(SyncState syncState) {
            return syncState == null || syncState.mFullSync;
        }

        public void onSyncStart(String syncName) {
            mSyncName = syncName;
            mSyncStartTime = SystemClock.elapsedRealtime();
            mOperationCount = 0;
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Sync start: " + syncName);
            }
        }

        public void onSyncFinish() {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Sync finish: " + mSyncName + " in "
                        + (SystemClock.elapsedRealtime() - mSyncStartTime) + " ms"
                        + (mCanceled ? " (canceled)" : ""));
            }
        }

        /**
         * A step of the run begins.
         */
        public void onStart(String operation) {
            mOperation = operation;
            mOperationStartTime = SystemClock.elapsedRealtime();
        }

        public void onFinish() {
            onFinish(0);
        }

        /**
         * The step ends, having handled the given number of items.
         */
        public void onFinish(int itemCount) {
            mOperationCount++;
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "  " + mOperation + ": " + itemCount + " items in "
                        + (SystemClock.elapsedRealtime() - mOperationStartTime) + " ms");
            }
            mOperation = null;
        }

        /**
         * Stops the run: its operations that have not started are not sent.
         */
        public void cancel() {
            mCanceled = true;
        }

        public boolean isCanceled() {
            return mCanceled;
        }
    }
}
