/*
 * The base checked exception for the media errors here, with constructors for a message, a cause,
 * or both.
 */
package unnamed;

public class MediaException extends Exception {
    public MediaException(Throwable cause) {
        super(cause);
    }

    public MediaException(String message) {
        super(message);
    }
    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }
}
