package unnamed;

/** A call through the sign-in API failed; the caller may fall back to the service. */
public final class ApiCallException extends Exception {
    public ApiCallException(String message, Throwable cause) {
        super(message, cause);
    }
}
