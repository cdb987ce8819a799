package unnamed;

/** No stored account has the id or gaia id that an account task asked for. */
public final class AccountNotFoundException extends TaskException {
    public AccountNotFoundException(String message) {
        super(message);
    }
}
