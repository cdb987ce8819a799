package unnamed;

/**
 * The status that a sign-in reply names under "Error": none means success, USER_RECOVERABLE a
 * failure that the user can resolve through the reply's intent, and any other name a failure.
 */
public enum AuthStatus {
    SUCCESS,
    USER_RECOVERABLE,
    FAILED;

    public static AuthStatus fromString(String error) {
        if (error == null || error.isEmpty()) {
            return SUCCESS;
        }
        return USER_RECOVERABLE.name().equals(error) ? USER_RECOVERABLE : FAILED;
    }

    public static boolean isUserRecoverable(AuthStatus status) {
        return status == USER_RECOVERABLE;
    }
}
