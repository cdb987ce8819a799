package com.google.android.apps.circles.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

/**
 * A central authority on logged-in accounts and token acquisition/invalidation. A particular
 * account is said to be "enabled" if its name matches the name of the default account.
 */
public class Accounts {
    private static final String TAG = "Accounts";

    /**
     * The key in the intent extra for the account name to be used.
     */
    private static final String EXTRA_ACCOUNT_NAME = "com.google.android.apps.circles.accounts.ACCOUNT_NAME";

    /**
     * Intent extra key for requesting the default account.
     */
    public static final String EXTRA_USE_DEFAULT_ACCOUNT = "com.google.android.apps.circles.accounts.USE_DEFAULT_ACCOUNT";

    private static final String SETTINGS_FILENAME = "com.google.android.apps.circles.accounts.SettingsV2";

    private static final String SETTING_ACCOUNT_NAME = "accountName";

    private static final String INVALIDATION_TIMESTAMP_KEY_PREFIX = "tokenTimestamp.";
    private static final long MAXIMUM_TOKEN_AGE_IN_MS = 7 * 24L * 3600L * 1000L;
    static final String ACCOUNT_TYPE = "com.google";

    /**
     * Returns true if the given account is the logged in account.
     *
     * @param account The account in question.
     * @param context The context.
     * @return True if this is the logged in account.
     */
    public static boolean isEnabled(Account account, Context context) {
        return account.equals(getDefaultAccount(context));
    }

    /**
     * Gets the currently selected account or prompts the user to log in. If the activity is
     * finishing or if the user is logging in, null is returned.
     *
     * @deprecated
     * @param activity The calling activity.
     * @return The currently selected account or null.
     */
    @Deprecated
    public static Account getAccountOrRequireSelection(Activity activity) {
        final Account account;
        if (activity.isFinishing()) {
            Log.w(TAG, "Ignoring call to getAccountOrRequireSelection(): activity is finishing");
            account = null;
        } else {
            Intent intent = activity.getIntent();
            account = getAccount(intent, activity);
            if (account == null) {
                activity.startActivityForResult(
                        SelectAccountActivity.getIntent(activity, intent),
                        0);
                activity.finish();
            }
        }
        return account;
    }

    /**
     * Return the default account associated with the provided {@link Context}.
     *
     * @param context The context.
     * @return The logged in account or null if a user has not logged in.
     */
    public static Account getDefaultAccount(Context context) {
        String accountName = getSettings(context).getString(SETTING_ACCOUNT_NAME, null);
        return accountName != null ? getAccountByName(accountName, context) : null;
    }

    /** Returns the matching {@link Account} for the specified {@link Intent} and {@link Context}. */
    public static Account getAccount(Intent intent, Context context) {
        Account intentAccount = getAccountFromIntent(intent, context);
        final Account res;
        if (intentAccount == null) {
            res = getDefaultAccount(context);
            if (res != null && context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.setIntent(addAccountToIntent(res, intent));
            }
        } else {
            res = intentAccount;
        }
        return res;
    }

    /**
     * Adds the account of the calling activity's intent, falling back to the default account,
     * to the given intent.
     *
     * @param activity The calling activity.
     * @param sourceIntent The intent.
     * @return The intent with the account added, or the unmodified intent if no account is selected.
     */
    public static Intent addSelectedAccountToIntent(Activity activity, Intent sourceIntent) {
        Intent destinationIntent;
        Account account = getAccount(activity.getIntent(), activity);
        if (account != null) {
            destinationIntent = addAccountToIntent(account, sourceIntent);
        } else {
            Log.w(TAG, "No account selected; returning unmodified intent");
            destinationIntent = sourceIntent;
        }
        return destinationIntent;
    }

    /**
     * Returns an {@link Account} that was passed via the {@link Intent} or null if the account was not
     * specified.
     *
     * @param intent The intent.
     * @param context The context.
     * @return The account or null.
     */
    public static Account getAccountFromIntent(Intent intent, Context context) {
        String accountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME);
        return accountName != null ? getAccountByName(accountName, context) : null;
    }

    /**
     * Returns an {@link Account} object for the specified name.
     *
     * @param accountName The name of the account.
     * @param context The context.
     * @return The account object or null.
     */
    public static Account getAccountByName(String accountName, Context context) {
        return accountName != null ? new Account(accountName, ACCOUNT_TYPE) : null;
    }

    /**
     * Sets {@code account} as the default platform account.
     *
     * @param context The context.
     * @param account The new default account.
     */
    public static void setDefaultAccount(Context context, Account account) {
        getSettings(context).edit().putString(SETTING_ACCOUNT_NAME, account.name).commit();
    }

    /**
     * Remove the currently selected account in the provided {@link Intent}. Subsequent calls of
     * {@link Accounts#getAccountFromIntent(Intent, Context)} with the same {@link Intent} will
     * return null.
     *
     * @param intent The intent.
     */
    public static void clearAccountFromIntent(Intent intent) {
        intent.removeExtra(EXTRA_ACCOUNT_NAME);
    }

    /**
     * Adds {@code account} to {@code intent}.
     *
     * @param account The account.
     * @param intent The intent.
     * @return intent with the account name added to its extras.
     */
    public static Intent addAccountToIntent(Account account, Intent intent) {
        intent.putExtra(EXTRA_ACCOUNT_NAME, account.name);
        return intent;
    }

    /**
     * Returns an auth token for a given service.
     *
     * @param account The account.
     * @param auth The authority.
     * @return The auth token.
     */
    public static String getServiceToken(Account account, Context context, String auth) {
        String key = INVALIDATION_TIMESTAMP_KEY_PREFIX + auth;
        long timestamp = getSettings(context).getLong(key, -1L);
        if (timestamp < 0 || System.currentTimeMillis() - timestamp > MAXIMUM_TOKEN_AGE_IN_MS) {
            // We have a token of unknown or old age.
            invalidateServiceToken(account, context, auth);
        }
        return getTokenFromAccountManager(account, context, auth);
    }

    /**
     * Invalidates the auth token associated with auth and records the time of the invalidation.
     *
     * @param account The account.
     * @param context The context.
     * @param auth The authority.
     */
    public static void invalidateServiceToken(Account account, Context context, String auth) {
        String token = getTokenFromAccountManager(account, context, auth);
        if (token != null) {
            Log.i(TAG, "Invalidating " + auth + " token.");
            AccountManager accountManager = AccountManager.get(context);
            accountManager.invalidateAuthToken(ACCOUNT_TYPE, token);
            getSettings(context).edit()
                    .putLong(INVALIDATION_TIMESTAMP_KEY_PREFIX + auth, System.currentTimeMillis())
                    .commit();
        } else {
            Log.w(TAG, "Unable to retrieve token for invalidation.");
        }
    }

    /**
     * Returns the instance of T associated with the {@code account} and {@code creator} passed in.
     *
     * @param account The account.
     * @param context The context.
     * @param creator The factory that is invoked to generate instances of T if they don't already
     *        exist.
     * @return The instance of T associated with the account, or null if the account is null.
     */
    public static <T> T getSingletonForAccount(Account account, Context context,
            SingletonCreator<T> creator) {
        return account != null ? Singletons.getInstance(account, context, creator) : null;
    }

    private static String getTokenFromAccountManager(Account account, Context context, String auth) {
        String result = null;
        try {
            AccountManagerFuture<Bundle> future = AccountManager.get(context).getAuthToken(account,
                    auth, true, null, null);
            result = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
        } catch (Exception e) {
            Log.w(TAG, "Unable to get " + auth + " token.", e);
        }
        return result;
    }

    private static SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences(SETTINGS_FILENAME, Context.MODE_PRIVATE);
    }

    /**
     * Revokes an account's access to a given authority.
     *
     * @param account The account.
     * @param authToken The auth service that should be revoked.
     * @param container Launch context for displaying the confirmation dialog.
     */
    public static void revokeServiceAccess(
            Account account, String authToken, Activity container) {
        Intent i = new Intent()
                .setClassName("android", "android.accounts.GrantCredentialsPermissionActivity")
                .putExtra("account", account)
                .putExtra("authTokenLabel", authToken)
                .putExtra("authTokenType", authToken)
                .putExtra("accountTypeLabel", account.type)
                .putExtra("application", new String[] { container.getPackageName() })
                .putExtra("uid", container.getApplicationInfo().uid);
        container.startActivity(i);
    }

    /**
     * Clears the currently selected account. Subsequent calls to
     * {@link Accounts#getDefaultAccount(android.content.Context)} will return null.
     * {@link Accounts#getAccount(Intent, android.content.Context)} will return null unless the
     * account is provided in the {@link Intent} that is passed in.
     *
     * @deprecated
     * @param context The context.
     */
    @Deprecated
    public static void clearDefaultAccount(Context context) {
        // Remove only the account name since other preferences are ok to keep.
        getSettings(context).edit().remove(SETTING_ACCOUNT_NAME).commit();
    }

    /**
     * Factory for singletons that are kept per account.
     */
    public interface SingletonCreator<T> {
        public T createInstance(Account account, Context context);
    }

    /**
     * Returns a list of all accounts of type ACCOUNT_TYPE ("com.google") on the device.
     *
     * @param context The context
     * @return The list of accounts.
     */
    public static List<Account> getAccounts(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
        return AccountComparator.filter(accounts);
    }
}
