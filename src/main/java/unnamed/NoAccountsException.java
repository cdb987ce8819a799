package unnamed;

/** No source gave any account: not the device, not the signed-in accounts, not the owners. */
public final class NoAccountsException extends Exception {
    public NoAccountsException() {
        super("No accounts found");
    }
}
