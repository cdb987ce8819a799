package unnamed;

/**
 * What a square screen needs for its account: the account (absent until one is chosen), the
 * squares database of that account and the selector that switches accounts.
 */
public final class AccountScopedParams {
    public final Optional2 account;
    public final SquaresDatabaseHelper database;
    public final AccountSelector selector;

    public AccountScopedParams(Optional2 account, SquaresDatabaseHelper database, AccountSelector selector) {
        this.account = account;
        this.database = database;
        this.selector = selector;
    }
}
