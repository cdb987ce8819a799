/*
 * A MediaException that carries just a message.
 */
package unnamed;

public final class MessageException extends MediaException {
    public MessageException(String message) {
        super(message);
    }
}
