package unnamed;

/** A call that the service answered with a failure status: statusCode tells which. */
public final class StatusException extends RuntimeException {
    public final int statusCode;

    public StatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
