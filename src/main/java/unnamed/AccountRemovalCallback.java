package unnamed;

import android.accounts.Account;

import java.util.List;

/**
 * Removes from the controller the accounts that a load found gone; a failed load changes nothing
 * (moved from MultiTaskCallback case 3, with its AccountController constructor, which only the
 * unconstructed AccountController calls).
 */
public final class AccountRemovalCallback implements FutureCallback {
    private final AccountController accountController;

    public AccountRemovalCallback(AccountController accountController) {
        this.accountController = accountController;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<Account> accounts = (List) obj;
        for (Account account : accounts) {
            accountController.removeAccount(account);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
