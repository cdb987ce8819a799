package unnamed;

/** The account that a screen works for. */
public interface AccountHandler {
    /** The id of the account, or -1 when the screen was started without one. */
    int getAccountId();
}
