/*
 * Ties together, for one account, the people store, the local database, notifications and the
 * Bunch client, and records whether chat is on for that account. Instances come from a per-account
 * singleton, and a new one is connected before it is handed out, which marks the account enabled
 * and starts watching device accounts. If the account leaves the device, the instance disconnects,
 * clears notifications, deletes its database and ends the process. The enabled state is a
 * preference key made of a resource prefix plus the account name; the key's presence means
 * enabled.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.People;

import java.util.Arrays;

public class RealTimeChat {
    private final Account mAccount;
    private final Context mContext;
    private final People mPeople;
    private final Database mDatabase;
    private final Notifications mNotifications;
    private final BunchClient mBunchClient;
    private OnAccountsUpdateListener mOnAccountsUpdateListener;

    private RealTimeChat(Account account, Context context) {
        mAccount = account;
        // Holds the application context, so the instance does not keep the activity passed to it.
        mContext = context.getApplicationContext();
        mPeople = People.getInstance(account, mContext);
        // The order matters: Notifications needs the database, and the client needs both.
        mDatabase = new Database(account, mContext);
        mNotifications = new Notifications(account, mContext, mDatabase);
        mBunchClient = new BunchClient(account, mContext, mDatabase,
                mNotifications, getBackendSetting(mContext));
    }

    public static RealTimeChat getInstanceForActivity(Activity activity) {
        return getInstanceForAccount(Accounts.getAccountOrRequireSelection(activity), activity);
    }

    public static RealTimeChat getInstanceForAccount(Account account, Context context) {
        return Accounts.getSingletonForAccount(account, context, CREATOR);
    }

    /**
     * Creator handed to the per-account singleton lookup; it connects each new instance before
     * returning it.
     */
    private static final Accounts.SingletonCreator<RealTimeChat> CREATOR =
            new Accounts.SingletonCreator<RealTimeChat>() {
        @Override
        public RealTimeChat createInstance(Account account, Context context) {
            RealTimeChat instance = new RealTimeChat(account, context);
            instance.connect();
            return instance;
        }
    };

    public static boolean isEnabledForAccount(Account account, Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String enabledKeyPrefix = context.getString(R.string.realtimechat_account_enabled_key_prefix);
        // Only whether the key exists counts; its stored value is never read, and disabling
        // removes the key.
        return settings.contains(enabledKeyPrefix + account.name);
    }

    public static String getBackendSetting(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getString(R.string.realtimechat_backend_key);
        String defaultBackend = context.getString(R.string.realtimechat_default_backend);
        return settings.getString(key, defaultBackend);
    }

    public Account getAccount() {
        return mAccount;
    }

    public People getPeople() {
        return mPeople;
    }

    public Database getDatabase() {
        return mDatabase;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public BunchClient getBunchClient() {
        return mBunchClient;
    }

    public void connect() {
        // The null check keeps repeated connect calls from registering more listeners. Passing
        // false means the listener is not called at once with the current accounts.
        if (mOnAccountsUpdateListener == null) {
            mOnAccountsUpdateListener = new DisconnectOnAccountsUpdateListener();
            AccountManager.get(mContext).addOnAccountsUpdatedListener(
                    mOnAccountsUpdateListener, null, false);
        }
        setAccountEnabled(mAccount, true);
        mBunchClient.connect();
    }

    public void disconnect(Context context) {
        // The client disconnects on a background thread, while the preference change and listener
        // removal below happen at once on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mBunchClient.disconnect();
            }
        }).start();
        setAccountEnabled(mAccount, false);
        if (mOnAccountsUpdateListener != null) {
            AccountManager.get(mContext).removeOnAccountsUpdatedListener(
                    mOnAccountsUpdateListener);
            mOnAccountsUpdateListener = null;
        }
    }

    /**
     * Runs in this order: the disconnect is started, notifications are cleared, the database is
     * deleted, and then the process exits.
     */
    public void clearAccountAndExit() {
        disconnect(mContext);
        mNotifications.reset();
        mDatabase.deleteDatabase(mContext);
        System.exit(0);
    }

    private class DisconnectOnAccountsUpdateListener implements OnAccountsUpdateListener {
        @Override
        public void onAccountsUpdated(Account[] accounts) {
            // Teardown runs only when this account is absent from the updated list; changes to
            // other accounts are ignored.
            if (!Arrays.asList(accounts).contains(mAccount)) {
                clearAccountAndExit();
            }
        }
    }

    private void setAccountEnabled(Account account, boolean enabled) {
        // Returns when the stored state already matches, so no log line or preference write
        // happens.
        if (isEnabledForAccount(account, mContext) == enabled) {
            return;
        }

        if (enabled) {
            Log.i("Real time chat enabled for " + account.name);
        } else {
            Log.i("Real time chat disabled for " + account.name);
        }

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        String enabledKeyPrefix = mContext.getString(R.string.realtimechat_account_enabled_key_prefix);
        String enabledKey = enabledKeyPrefix + account.name;
        if (enabled) {
            settings.edit().putBoolean(enabledKey, true).commit();
        } else {
            settings.edit().remove(enabledKey).commit();
        }
    }
}
