package unnamed;

/**
 * Asked to sync the data of one account.
 */
public interface SyncListener {
    void syncAccount(int accountId);
}
