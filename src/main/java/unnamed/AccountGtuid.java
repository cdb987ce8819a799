package unnamed;

/**
 * The id under which the account's downgrade page knows an account that is removed (its "gtuid"
 * query parameter); value is that id, a String.
 */
public final class AccountGtuid {
    public final Object value;

    public AccountGtuid(String value) {
        this.value = value;
    }
}
