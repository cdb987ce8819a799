/*
 * A MediaException whose message is null and which has no cause, told apart only by its type.
 */
package unnamed;

public final class RetryException extends MediaException {
    protected RetryException() {
        super((String)null);
    }
}
