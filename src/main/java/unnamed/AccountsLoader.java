package unnamed;

/**
 * Loads the device's accounts for the account menu and hands them to its callback: the load's
 * future reports through MultiTaskCallback kind 2, which passes the loaded list on, or an empty
 * one when the load failed.
 */
public final class AccountsLoader {
    public final AccountsCallback callback;

    public AccountsLoader(AccountsCallback callback) {
        this.callback = callback;
    }
}
