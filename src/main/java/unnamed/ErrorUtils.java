package unnamed;

/**
 * Reads the server's reasons out of a failure.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /**
     * Whether the failure, or one of its causes, names the given error code (such as
     * "INVALID_ACL_EXPANSION") in its message.
     */
    public static boolean hasErrorCode(Throwable error, String code) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            String message = cause.getMessage();
            if (message != null && message.contains(code)) {
                return true;
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return false;
    }
}
