package unnamed;

import android.content.Context;

/**
 * Activates an account for the app (the out-of-box step of its sign-in): the account store marks
 * it logged in, and the result carries an AccountActivationResponse as its
 * "account_activation_response" extra. This build's sign-in has no server step, so no out-of-box
 * screen is asked for (the response has none) and the request's flow type, terms acceptance and
 * the passive flag change nothing; without an account the task fails.
 */
public final class OutOfBoxTask extends RpcTask2 {
    private final AccountStatus account;

    public OutOfBoxTask(Context context, AccountStatus account, ActivationRequest request, boolean passive) {
        super("OutOfBoxTask");
        this.account = account;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        if (account == null) {
            return TaskResult.failure();
        }
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        store.getAccountInfo(account.accountId)
                .putBoolean("logged_in", true)
                .putBoolean("logged_out", false)
                .commit();
        TaskResult result = TaskResult.success();
        result.getExtras().putParcelable("account_activation_response",
                new AccountActivationResponse(AccountStore.getAccount(context, account.accountId), null));
        return result;
    }
}
