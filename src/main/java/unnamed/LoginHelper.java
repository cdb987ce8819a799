package unnamed;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Logs an activity's user in to one of the device's Google accounts, as the sign-in of this build
 * does: the account that the account key names when the account store holds it, else the one that
 * the user picks (or adds) in the system's account chooser, which the store then holds. The
 * account is marked logged in, and the listener hears LOGGED_IN, or LOGIN_CANCELED when the user
 * backs out of the chooser. A login asks for the account's sync (SyncListener).
 */
public final class LoginHelper implements Attachable {
    private static final int REQUEST_CHOOSE_ACCOUNT = 0x6c6f;
    private static final String ACCOUNT_TYPE = "com.google";

    private final Activity activity;
    private LoginListener listener;
    private String accountKey;
    private int accountId = -1;

    public LoginHelper(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    public LoginHelper setListener(LoginListener listener) {
        this.listener = listener;
        return this;
    }

    /** The name of the account to log in to, or null to let the user pick one. */
    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    /** The id of the logged-in account, or -1 before the login has ended in one. */
    public int getAccountId() {
        return accountId;
    }

    /**
     * Logs in to the account of the key when the store holds it; else, when interactive, asks the
     * user for an account in the chooser, which shows the prompt; else the login is canceled.
     */
    public void login(String prompt, boolean interactive) {
        int id = accountKey == null ? -1 : accountStore().findAccountId(accountKey);
        if (id != -1) {
            finishLogin(id);
        } else if (interactive) {
            choose(prompt, null);
        } else {
            notifyListener(LoginState.LOGIN_CANCELED);
        }
    }

    /** Asks the user to add an account to the device, which is then logged in. */
    public void addAccount(String prompt) {
        choose(prompt, new ArrayList<android.accounts.Account>());
    }

    private void choose(String prompt, ArrayList<android.accounts.Account> allowedAccounts) {
        Intent intent = AccountManager.newChooseAccountIntent(null, allowedAccounts,
                new String[] {ACCOUNT_TYPE}, prompt, null, null, null);
        activity.startActivityForResult(intent, REQUEST_CHOOSE_ACCOUNT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_ACCOUNT) {
            return;
        }
        String name = resultCode == Activity.RESULT_OK && data != null
                ? data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) : null;
        if (name == null) {
            notifyListener(LoginState.LOGIN_CANCELED);
            return;
        }
        AccountStore store = accountStore();
        int id = store.findAccountId(name);
        finishLogin(id != -1 ? id : store.addAccount(name, null).commit());
    }

    private void finishLogin(int id) {
        accountStore().getAccountInfo(id)
                .putBoolean("logged_in", true)
                .putBoolean("logged_out", false)
                .commit();
        accountId = id;
        // The account's data is fetched by the sync of the app's provider.
        ComponentRegistry.get(activity, SyncListener.class).syncAccount(id);
        notifyListener(LoginState.LOGGED_IN);
    }

    private AccountStore accountStore() {
        return ComponentRegistry.get(activity, AccountStore.class);
    }

    private void notifyListener(LoginState state) {
        if (listener != null) {
            listener.onLoginStateChanged(state);
        }
    }
}
