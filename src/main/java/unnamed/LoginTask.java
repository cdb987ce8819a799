package unnamed;

import android.content.Context;

/**
 * Logs in to the device account of the given name in the background: the account store holds
 * it (adding it when it is new) and marks it logged in, as LoginHelper does for an interactive
 * login. The flow type and the passive flag of the callers change nothing in this build, whose
 * sign-in has no server step.
 */
public final class LoginTask extends RpcTask2 {
    private final String accountName;

    public LoginTask(Context context, String accountName, int flowType, boolean passive) {
        super("LoginTask");
        this.accountName = accountName;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        int id = store.findAccountId(accountName);
        if (id == -1) {
            id = store.addAccount(accountName, null).commit();
        }
        store.getAccountInfo(id)
                .putBoolean("logged_in", true)
                .putBoolean("logged_out", false)
                .commit();
        return TaskResult.success();
    }
}
