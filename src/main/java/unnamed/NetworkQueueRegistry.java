package unnamed;

import android.content.Context;

/**
 * Finds the network queue of an account, held by that account's component; as the TransferManager
 * that the account removal counts the queued requests with, its tracker is that queue.
 */
public final class NetworkQueueRegistry implements TransferManager {
    private final Context context;

    public NetworkQueueRegistry(Context context) {
        this.context = context.getApplicationContext();
    }

    public NetworkQueueManager forAccount(int accountId) {
        return ((NetworkQueueManagerProvider) ActivityUtil.getAccountEntryPoint(context,
                NetworkQueueManagerProvider.class, Checks.checkAccountId(accountId))).getManager();
    }

    @Override
    public ProgressTracker getTracker(int accountId) {
        return forAccount(accountId);
    }

    /** No file calls it: the registry keeps nothing of its own, each queue lives in its account's component. */
    @Override
    public void reset() {
    }
}
