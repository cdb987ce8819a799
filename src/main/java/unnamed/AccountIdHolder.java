/*
 * Event that carries one account id string, stored as given with no checks.
 */
package unnamed;

public final class AccountIdHolder implements Event {
    final String accountId;

    public AccountIdHolder(String accountId) {
        this.accountId = accountId;
    }
}
