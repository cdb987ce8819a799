/*
 * Checked exception whose only content is the message passed to its constructor.
 */
package unnamed;

public final class InvalidExifException extends Exception {
    private static final long serialVersionUID = -3756516640887634733L;

    public InvalidExifException(String message) {
        super(message);
    }
}
