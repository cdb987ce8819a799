package unnamed;

/** No auth token could be had for an account and scope (AuthTokenManager). */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }

    public GoogleAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
