package unnamed;

import android.content.Context;

/**
 * Undoes an account's activation when the user declines it (AcceptMobileTosActivity): the account
 * store marks the account logged out, as a logout does.
 */
public final class CancelActivationTask extends RpcTask2 {
    private final AccountStatus account;

    public CancelActivationTask(Context context, AccountStatus account) {
        super("CancelActivationTask");
        this.account = account;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        if (account == null) {
            return TaskResult.failure();
        }
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        store.getAccountInfo(account.accountId)
                .putBoolean("logged_in", false)
                .putBoolean("logged_out", true)
                .commit();
        return TaskResult.success();
    }
}
