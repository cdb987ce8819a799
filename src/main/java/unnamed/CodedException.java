/*
 * A MediaException with a message only; the code argument is not stored.
 */
package unnamed;

public final class CodedException extends MediaException {
    public CodedException(String message, int code) {
        super(message);
    }
}
