package unnamed;

/** The account that a screen works for. */
public interface AccountHandler {
    /** The id of the account, or -1 when the screen was started without one. */
    int getAccountId();

    /** Whether the screen has its account: until then nothing may act for it. */
    default boolean isReady() {
        return getAccountId() != -1;
    }

    /** The account's stored record; a handler that knows only the id has none to give. */
    default AccountDataReader getAccount() {
        throw new UnsupportedOperationException("No account record for account " + getAccountId());
    }
}
