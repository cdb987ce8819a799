package unnamed;

/**
 * The account that the sharebox posts for, read from the screen's AccountHandler and the
 * AccountStore once the screen is made: its id (-1 when none), its name, and whether its posts are
 * restricted to its domain by default.
 */
public final class ShareboxAccountData {
    public int accountId = -1;
    public String accountName;
    public boolean restricted;

    void load(android.content.Context context, AccountHandler handler) {
        accountId = handler.getAccountId();
        AccountStatus account = accountId == -1 ? null : AccountStore.getAccount(context, accountId);
        accountName = account == null ? null : account.accountName;
        restricted = account != null && account.restricted;
    }
}
