package unnamed;

/** A query for what a store keeps of one account. */
public final class AccountQuery {
    public final int accountId;

    public AccountQuery(int accountId) {
        this.accountId = accountId;
    }
}
