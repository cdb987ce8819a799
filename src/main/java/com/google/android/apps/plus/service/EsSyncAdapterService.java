package com.google.android.apps.plus.service;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.util.AccountsUtil;
import com.google.android.apps.plus.util.EsLog;

/**
 * The app's sync: the request of a sync run, and its {@link SyncState}, the state of one sync
 * run that the service's operations report their steps to.
 */
public final class EsSyncAdapterService {

    private static final String TAG = "EsSyncAdapterService";
    public static final unnamed.Logger2 LOG =
            unnamed.Logger2.forName("com/google/android/apps/plus/service/EsSyncAdapterService");

    private EsSyncAdapterService() {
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
