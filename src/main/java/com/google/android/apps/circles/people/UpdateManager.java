package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.util.Log;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Controls the update process. The update process is relatively expensive so
 * it's important to control the number of updates that are requested.
 */
public class UpdateManager {
    /**
     * With 15 minutes this gives 15 * 60 * 1000 = 900000 ms between background updates.
     */
    private static final long SYNC_INTERVAL_IN_MINUTES = 15L;
    private static final long UPDATE_INTERVAL_MS = SYNC_INTERVAL_IN_MINUTES * 60 * 1000;
    private static final String TAG = "UpdateManager";

    /**
     * One request per account, so different accounts update independently while callers for the
     * same account share one update.
     */
    private static final Map<Account, UpdateRequest> sRequests =
        new HashMap<Account, UpdateRequest>();
    private static class UpdateRequest {
        private boolean mStarted = false;
        private long mLastCompletionTime = 0;


        /**
         * Executes the update process. If there is already an update in progress,
         * waits for the other update to complete rather than starting another one.
         */
        public void execute(final Contacts contacts, final Database database) {
            synchronized (this) {
                // A caller that finds an update running waits for it and returns without starting
                // another, so it sees that update's result.
                if (mStarted) {
                    Log.i(TAG, "Update in progress: waiting for completion");
                    while (mStarted) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored but waiting continues until the
                            // running update clears mStarted.
                            Thread.currentThread().interrupt();
                        }
                    }
                    return;
                }

                // No current update underway: run the update itself
                mStarted = true;
            }

            // Runs outside the lock so waiters are not blocked for the whole update.
            performUpdate(contacts, database);
        }

        /**
         * Executes the update process in the background, unless there is already
         * an update happening somewhere else.
         */
        public void executeInBackground(final Contacts contacts, final Database database) {
            boolean doStart = false;
            synchronized (this) {
                // Unlike execute, a busy request is simply skipped here rather than waited on.
                if (!mStarted) {
                    mStarted = true;
                    doStart = true;
                }
            }

            if (doStart) {
                new ThreadPoolAsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... unused) {
                        performUpdate(contacts, database);
                        return null;
                    }
                }.execute();
            }
        }

        public long getLastCompletionTime() {
            return mLastCompletionTime;
        }

        private void performUpdate(final Contacts contacts, final Database database) {
            Log.i(TAG, "Starting update");
            contacts.update(database);
            Log.i(TAG, "Update complete");
            synchronized (this) {
                // Cleared together with the completion time under the lock, then all waiters are
                // woken.
                mStarted = false;
                mLastCompletionTime = System.currentTimeMillis();
                notifyAll();
            }
        }
    }

    public static void updateIfRequired(final Contacts contacts, final Database database) {
        UpdateRequest request = getRequest(contacts, database);
        // With no update token yet the caller blocks until the first update finishes; later ones
        // only run in the background once the interval has passed.
        if (database.getLastUpdateToken() == null) {
            // Never done any updates: definitely do one now
            request.execute(contacts, database);
        } else {
            // Time since update finished
            long timeSinceUpdateMs = System.currentTimeMillis() - request.getLastCompletionTime();
            // The completion time starts at 0 and is kept only in memory, so after a process
            // restart the first call always starts a background update.
            if (timeSinceUpdateMs > UPDATE_INTERVAL_MS) {
                request.executeInBackground(contacts, database);
            } else {
                // no update: satisfied with previous data yet
            }
        }
    }

    public static void forceUpdate(final Contacts contacts, final Database database) {
        UpdateRequest request = getRequest(contacts, database);
        request.execute(contacts, database);
    }

    private static UpdateRequest getRequest(final Contacts contacts, final Database database) {
        synchronized (sRequests) {
            Account account = contacts.getAccount();
            UpdateRequest request = sRequests.get(account);
            if (request == null) {
                request = new UpdateRequest();
                sRequests.put(account, request);
            }
            return request;
        }
    }
}
