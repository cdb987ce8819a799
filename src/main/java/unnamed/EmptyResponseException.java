/*
 * A MediaException with a null message and no cause, told apart from the others only by its type.
 */
package unnamed;

public final class EmptyResponseException extends MediaException {
    protected EmptyResponseException() {
        super((String)null);
    }

}
