/*
 * A MediaException whose message is null and which has no cause, told apart only by its type.
 */
package unnamed;

public final class UnknownException extends MediaException {
    protected UnknownException() {
        super((String)null);
    }
}
