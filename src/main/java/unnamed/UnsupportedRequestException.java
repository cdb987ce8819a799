package unnamed;

/** A request that the service it was sent to does not support. */
public final class UnsupportedRequestException extends Exception {
    public UnsupportedRequestException(String message) {
        super(message);
    }
}
