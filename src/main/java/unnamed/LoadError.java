/*
 * Carries why a file load failed: a message and an optional underlying cause.
 */
package unnamed;

/** Why a file load failed. */
public final class LoadError {
    public final String message;
    public final Throwable cause;

    public LoadError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        // A null cause leaves just the message.
        return cause == null ? message : message + ": " + cause;
    }
}
