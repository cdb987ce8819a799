package unnamed;

import android.content.Context;

/** Finds the network queue of an account, held by that account's component. */
public final class NetworkQueueRegistry {
    private final Context context;

    public NetworkQueueRegistry(Context context) {
        this.context = context.getApplicationContext();
    }

    public NetworkQueueManager forAccount(int accountId) {
        return ((NetworkQueueManagerProvider) ActivityUtil.getAccountEntryPoint(context,
                NetworkQueueManagerProvider.class, Checks.checkAccountId(accountId))).getManager();
    }
}
