/*
 * Picks the next Instant Upload task for an account. getNextTask takes the next media record from
 * the tracker and, if none is waiting, enqueues records once and tries again, returning null when
 * there is still nothing. Records whose upload account is empty or not among the device's
 * "com.google" accounts cause that account to be deactivated, and the loop fetches again. The
 * accepted record is wrapped in an UploadTask; without mounted external storage its state is set
 * to 11 before it is returned. onSyncStart resets the uploads manager's synced accounts.
 */
package com.google.android.apps.plus.iu;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.gallery3d.common.Utils;
import com.google.android.apps.plus.util.EsLog;

/**
 * This provides upload tasks based on records from the {@link NewMediaTracker} and {@link UploadsManager}.
 */
public final class InstantUploadTaskProvider {
    private final AccountManager mAccountManager;
    private final Context mContext;
    private final UploadsManager mUploadsManager;
    private final NewMediaTracker mToddsMediaTracker;

    public InstantUploadTaskProvider(Context context) {
        this.mContext = context;
        this.mUploadsManager = UploadsManager.getInstance(mContext);
        this.mToddsMediaTracker = NewMediaTracker.getInstance(context);
        this.mAccountManager = AccountManager.get(mContext);
    }

    /**
     * Resets the synced accounts at the start of each sync.
     */
    public final void onSyncStart() {
        if (EsLog.isLoggable("iu.TaskProvider", Log.DEBUG)) {
            Log.d("iu.TaskProvider", "onSyncStart");
        }
        mUploadsManager.resetSyncedAccounts();
    }

    /**
     * Provides an upload task. This may return null if no pending upload exists.
     * Records whose upload account is no longer on the device cause that account to be deactivated.
     */
    public final SyncTask getNextTask(String account) {
        MediaRecordEntry nextEntry = null;
        String atom;
        while (true) {
            nextEntry = mToddsMediaTracker.getNextMediaRecord(account);
            if (nextEntry == null) {
                // Only one enqueue and retry per pass; a second null means no upload is pending
                // for this account.
                NewMediaTracker.enqueueMediaRecords(mContext, account, -1);
                nextEntry = mToddsMediaTracker.getNextMediaRecord(account);
            }
            if (nextEntry == null) {
                return null;
            }

            // The upload account must still be a Google account on the device
            atom = nextEntry.getUploadAccount();
            // An empty upload account counts as invalid without querying the account manager.
            boolean atomIsStillValid = !TextUtils.isEmpty(atom);
            if (atomIsStillValid) {
                Account[] accounts = mAccountManager.getAccountsByType("com.google");
                // Valid only if a Google account on the device has exactly this name.
                atomIsStillValid = false;
                for (Account googleAccount : accounts) {
                    if (TextUtils.equals(googleAccount.name, atom)) {
                        atomIsStillValid = true;
                        break;
                    }
                }
            }

            if (atomIsStillValid) {
                break;
            }

            if (EsLog.isLoggable("iu.TaskProvider", Log.DEBUG)) {
                Log.d("iu.TaskProvider",
                        "invalid account, remove all uploads in DB: " +
                                com.android.gallery3d.common.Utils.maskDebugInfo(atom));
            }
            // The loop then asks the tracker again, so it ends only when a record with a valid
            // account appears or no record is left.
            mToddsMediaTracker.deactivateAccount(atom);
        }
        nextEntry.getUploadReason();

        // Inner-class instance, bound to this provider's UploadsManager.
        UploadsManager.UploadTask task = mUploadsManager.new UploadTask(nextEntry);
        if (!UploadsManager.isExternalStorageMounted()) {
            if (EsLog.isLoggable("iu.TaskProvider", Log.INFO)) {
                Log.i("iu.TaskProvider", "--- SYNC skip: no storage; task: " + task);
            }
            // The task is still returned when storage is missing, but with its state already
            // changed.
            task.onStateChanged(11);
        } else if (EsLog.isLoggable("iu.TaskProvider", Log.INFO)) {
            Log.i("iu.TaskProvider",
                    "--- SYNC upload; task: " + task + ", account: " +
                            com.android.gallery3d.common.Utils.maskDebugInfo(atom));
        }

        return task;
    }

}
