package unnamed;

/** A failed upload request: why (code) and, when there is one, the failure behind it. */
public final class ErrorResult extends Exception {
    public final ErrorCode code;

    public ErrorResult(ErrorCode code, Throwable cause) {
        super(code + ": " + (cause == null ? "" : cause.getMessage()), cause);
        this.code = code;
    }

    public ErrorResult(ErrorCode code, String message) {
        super(code + ": " + message);
        this.code = code;
    }
}
