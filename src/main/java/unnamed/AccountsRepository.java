package unnamed;

/** The accounts of the device that the account models are kept for (AccountController). */
public interface AccountsRepository {
    /** The device's accounts, a List of android.accounts.Account. */
    ChainedFuture loadAccounts();
}
