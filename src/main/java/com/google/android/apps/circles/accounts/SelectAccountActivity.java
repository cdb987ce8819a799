/*
 * Lets the user pick an account, then fetches auth tokens on a background task for the
 * comma-separated services in this activity's "services" meta-data. Next it starts, in turn, each
 * activity in this package that handles the SIGN_IN action, passing the account in each intent.
 * After the last step returns OK, the account becomes the default and a platform component is
 * enabled or disabled based on the account name. The saved source intent is then relaunched, or
 * the account is returned as the result. The step index, chosen account, list visibility and
 * token-request flag survive recreation, so the flow resumes where it stopped.
 */
package com.google.android.apps.circles.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.plus.R;

import java.util.List;

/**
 * Activity which allows the user to select the account that should be used.
 *
 * <p>After the user has selected an account, the user will be sent through any activities
 * named com.google.android.apps.circles.accounts.SIGN_IN in the app, as identified by
 * the package manager.
 */
public class SelectAccountActivity extends ListActivity {
    /**
     * Extra holding the intent to relaunch after sign-in. It is set only by getIntent(Context,
     * Intent).
     */
    private static final String EXTRA_SOURCE_INTENT = "com.google.android.apps.circles.accounts.SOURCE_INTENT";
    /**
     * Bundle keys for the state written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_KEY_NEXT_SIGN_IN_ACTIVITY_INDEX = "com.google.android.apps.circles.accounts.NEXT_SIGN_IN_ACTIVITY_INDEX";
    private static final String STATE_KEY_ACCOUNT = "com.google.android.apps.circles.accounts.ACCOUNT";
    private static final String STATE_KEY_ACCOUNTS_VISIBLE = "com.google.android.apps.circles.accounts.ACCOUNTS_VISIBLE";
    private static final String STATE_KEY_REQUESTING_SERVICE_TOKENS = "com.google.android.apps.circles.accounts.REQUESTING_SERVICE_TOKENS";

    /**
     * Action that sign-in steps in this package declare. getSignInActivities collects the
     * activities that handle it.
     */
    private static final String ACTION_SIGN_IN = "com.google.android.apps.circles.accounts.SIGN_IN";
    /**
     * Key of activity meta-data whose value lists service names separated by commas.
     */
    private static final String META_DATA_REQUIRED_SERVICES = "services";

    /**
     * Shared request code for every sign-in step. onActivityResult ignores any other code.
     */
    private static final int REQUEST_SIGN_IN = 1;
    private static final int DIALOG_FAILED_TO_CONNECT = 1;

    /**
     * Index into mSignInActivityNames of the step to start next. It equals the array length once
     * all steps have returned OK.
     */
    private int mNextSignInActivityIndex;
    private ComponentName[] mSignInActivityNames;
    /**
     * Null when launched without a source intent. In that case the account is returned to the
     * caller as the result instead.
     */
    private Intent mSourceIntent;
    /**
     * Null until a row is clicked or the value is restored from saved state.
     */
    private Account mAccount;
    /**
     * Saved so that a recreated activity starts a fresh token task. The old task's result is
     * dropped because the old instance has mDestroyed set.
     */
    private boolean mRequestingServiceTokens;
    /**
     * Checked in onPostExecute so a task that finishes after destruction does not show dialogs or
     * start activities.
     */
    private boolean mDestroyed;

    public static Intent getIntent(Context context, Intent sourceIntent) {
        Intent intent = new Intent(context, SelectAccountActivity.class);
        intent.putExtra(EXTRA_SOURCE_INTENT, sourceIntent);
        return intent;
    }

    /**
     * Without a source intent, the activity ends with RESULT_OK and puts the account name in the
     * result intent.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, SelectAccountActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accounts_select_account_activity);
        mSourceIntent = (Intent) getIntent().getParcelableExtra(EXTRA_SOURCE_INTENT);
        // Recomputed on every create rather than saved. A restored index is applied to this fresh
        // array.
        mSignInActivityNames = getSignInActivities();

        if (savedInstanceState != null) {
            mNextSignInActivityIndex = savedInstanceState.getInt(
                    STATE_KEY_NEXT_SIGN_IN_ACTIVITY_INDEX, 0);
            mAccount = savedInstanceState.getParcelable(STATE_KEY_ACCOUNT);
            // An adapter is set exactly when the list is visible, so the saved flag restores that
            // state.
            setAccountListVisible(savedInstanceState.getBoolean(STATE_KEY_ACCOUNTS_VISIBLE, true));
            // Restarts token work lost with the previous instance. mAccount is restored just
            // above, so the task has its account.
            if (savedInstanceState.getBoolean(STATE_KEY_REQUESTING_SERVICE_TOKENS, false)) {
                requestServiceTokens();
            }
        } else {
            setAccountListVisible(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_KEY_NEXT_SIGN_IN_ACTIVITY_INDEX, mNextSignInActivityIndex);
        outState.putParcelable(STATE_KEY_ACCOUNT, mAccount);
        // Visibility is inferred from the adapter because setAccountListVisible(false) removes it.
        outState.putBoolean(STATE_KEY_ACCOUNTS_VISIBLE, getListView().getAdapter() != null);
        outState.putBoolean(STATE_KEY_REQUESTING_SERVICE_TOKENS, mRequestingServiceTokens);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
    }

    @Override
    protected void onListItemClick(ListView listView, View v, int position, long id) {
        // Hiding the list prevents a second pick while tokens are being fetched.
        mAccount = (Account) listView.getItemAtPosition(position);
        setAccountListVisible(false);
        requestServiceTokens();
    }

    /**
     * Returns an empty array when the meta-data, the key, or the component itself is not found.
     * Pieces are not trimmed, so "a, b" yields "a" and " b".
     */
    private String[] getRequiredServices() {
        try {
            ActivityInfo ai = getPackageManager().getActivityInfo(getComponentName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            if (metaData != null) {
                String blacklistedServices = metaData.getString(META_DATA_REQUIRED_SERVICES);
                if (blacklistedServices != null) {
                    return blacklistedServices.split(",");
                }
            }
        } catch (PackageManager.NameNotFoundException nnfe) {
            // Ignored.
        }
        return new String[] {};
    }

    private void requestServiceTokens() {
        final String[] services = getRequiredServices();
        final AccountManager manager = AccountManager.get(this);
        final Activity activity = this;
        // Set before the task starts so that a save during the task records it.
        mRequestingServiceTokens = true;
        new ThreadPoolAsyncTask<Void, Void, Boolean>() {
            @Override protected Boolean doInBackground(Void... params) {
                try {
                    for (String service : services) {
                        // Each service's cached token is invalidated first so a fresh one is
                        // fetched. This also stores the invalidation time in the account settings.
                        Accounts.invalidateServiceToken(mAccount, activity, service);
                        // Passing the activity lets the account manager show its own prompt when
                        // user input is needed. getResult blocks this background thread until the
                        // future resolves.
                        AccountManagerFuture<Bundle> future = manager.getAuthToken(
                                mAccount, service, null, activity, null, null);
                        String token = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
                        // One missing token ends the loop and fails the whole attempt.
                        if (token == null) {
                            return false;
                        }
                    }
                    return true;
                } catch (Exception unused) {
                    return false;
                }
            }

            @Override protected void onPostExecute(Boolean success) {
                // Cleared before the mDestroyed check so that a later save does not restart a
                // finished task.
                mRequestingServiceTokens = false;
                if (mDestroyed) {
                    return;
                }
                // On failure the dialog's button or cancel shows the account list again so the
                // user can retry or pick another account.
                if (success == null || !success) {
                    showDialog(DIALOG_FAILED_TO_CONNECT);
                } else {
                    onServiceTokensAcquired();
                }
            }
        }.execute();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_FAILED_TO_CONNECT:
                return createFaileToConnectDialog();

            default:
                return super.onCreateDialog(id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SIGN_IN) {
            // Any step that does not return OK, including a back press, ends the whole flow
            // without setting a default account.
            if (resultCode != RESULT_OK) {
                finish();
                return;
            }

            // The index advances only after a successful step. For example, with two sign-in
            // activities the index goes 0, 1, 2, and the call at 2 reaches onSignInComplete.
            mNextSignInActivityIndex++;
            startNextSignInActivity();
        }
    }

    private Dialog createFaileToConnectDialog() {
        return new AlertDialog.Builder(this)
            .setTitle(R.string.common_bad_connection_title)
            .setMessage(R.string.common_bad_connection_body)
            .setPositiveButton(R.string.common_bad_connection_button,
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        setAccountListVisible(true);
                        dialog.dismiss();
                    }
                })
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override public void onCancel(DialogInterface dialog) {
                    setAccountListVisible(true);
                    dialog.dismiss();
                }
            })
            .create();
    }

    private void onServiceTokensAcquired() {
        startNextSignInActivity();
    }

    private void startNextSignInActivity() {
        // With no sign-in activities found, a successful token fetch goes straight to
        // onSignInComplete.
        if (mNextSignInActivityIndex < mSignInActivityNames.length) {
            ComponentName signInActivityName = mSignInActivityNames[mNextSignInActivityIndex];
            // Each step opens without a transition animation and receives the chosen account name
            // as an extra.
            startActivityForResult(Accounts.addAccountToIntent(mAccount,
                            new Intent()
                                    .setComponent(signInActivityName)
                                    .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)),
                    REQUEST_SIGN_IN);
        } else {
            onSignInComplete();
        }
    }

    private static boolean whitelistedPlatform(String accountName) {
        // Only full @google.com users + testing
        return accountName.endsWith("@google.com") ||
               "qa-user-1@accounts.example".equals(accountName) ||
               "qa-user-2@accounts.example".equals(accountName) ||
               "qa-user-3@accounts.example".equals(accountName) ||
               "qa-user-4@accounts.example".equals(accountName) ||
               "qa-user-5@accounts.example".equals(accountName);
    }

    private void onSignInComplete() {
        if (whitelistedPlatform(mAccount.name)) {
            enablePlatform(true);
        } else {
            enablePlatform(false);
        }
        // Saved before leaving so that the relaunched intent and later Accounts.getDefaultAccount
        // calls see this account.
        Accounts.setDefaultAccount(this, mAccount);
        if (mSourceIntent != null) {
            // cloneFilter copies only the action, data, type, categories, package and component,
            // so the extras are copied on the next line. The flags are not carried over.
            Intent intent = mSourceIntent.cloneFilter();
            intent.putExtras(mSourceIntent);
            // Written after the extras are copied so it replaces any account name the source
            // intent already held.
            Accounts.addAccountToIntent(mAccount, intent);
            startActivity(intent);
        } else {
            Intent resultIntent = new Intent();
            Accounts.addAccountToIntent(mAccount, resultIntent);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }

    /**
     * Each show builds a new adapter, so the account list is read from the account manager again.
     */
    private void setAccountListVisible(boolean visible) {
        if (visible) {
            setListAdapter(new AccountListAdapter(this));
        } else {
            setListAdapter(null);
        }
    }

    /**
     * The activities are kept in the package manager's result order, which becomes the order of
     * the sign-in steps.
     */
    private ComponentName[] getSignInActivities() {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> components = pm.queryIntentActivities(
                new Intent().setAction(ACTION_SIGN_IN).setPackage(getPackageName()),
                0);
        ComponentName[] componentNames = new ComponentName[components.size()];
        for (int i = 0; i < componentNames.length; i++) {
            componentNames[i] = new ComponentName(this, components.get(i).activityInfo.name);
        }
        return componentNames;
    }

    private static final String PROCESS_IN_PLATFORM = "com.google.android.apps.circles.platform.PlusOneActivity";

    /**
     * DONT_KILL_APP keeps the app process running while the component's enabled state changes. The
     * package manager keeps that state after the app restarts.
     */
    private void enablePlatform(boolean enable) {
        PackageManager pm = getPackageManager();
        ComponentName cn = new ComponentName(this, PROCESS_IN_PLATFORM);
        if (enable) {
            pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } else {
            pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }
}
