package unnamed;

import android.os.Bundle;

/**
 * A screen that sets up an account: it logs the user in to one of the device's Google accounts
 * (an account already held, or one that the user adds), and tells its subclass the account, or
 * finishes unanswered when the user backs out.
 */
public abstract class AccountSetupActivity extends BaseActivity3 implements LoginListener {
    private final LoginHelper loginHelper = new LoginHelper(this, lifecycle).setListener(this);

    /** Whether the user picks an account that the device has, rather than adding one. */
    protected abstract boolean requiresExistingAccount();

    /** The account that the setup logged in to. */
    protected abstract void onAccountAdded(AccountStatus account);

    /** Starts the setup, unless the screen is restored while it runs (its result comes back). */
    protected final void startAccountSetup(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        if (requiresExistingAccount()) {
            loginHelper.login(null, true);
        } else {
            loginHelper.addAccount(null);
        }
    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        switch (state) {
            case LOGGED_IN:
                onAccountAdded(AccountStore.getAccount(this, loginHelper.getAccountId()));
                break;
            case LOGIN_CANCELED:
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
    }
}
