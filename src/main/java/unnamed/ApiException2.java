package unnamed;

/**
 * A server call that failed for a reason the server names ("APP_UPGRADE_REQUIRED",
 * "COLLEXION_NAME_INVALID", ...), for the account it was made for; ExceptionHandler maps the
 * reasons to the messages it shows.
 */
public class ApiException2 extends Exception {
    public final String reason;
    public final String accountName;

    public ApiException2(String reason, String accountName) {
        super(reason);
        this.reason = reason;
        this.accountName = accountName;
    }

    /** Whether error, or one of its causes, is an ApiException2 for the given reason. */
    public static boolean hasReason(Throwable error, String reason) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof ApiException2 && reason.equals(((ApiException2) t).reason)) {
                return true;
            }
        }
        return false;
    }
}
