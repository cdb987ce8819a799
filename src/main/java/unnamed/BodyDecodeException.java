/*
 * Wraps a failure cause in a MediaException; both constructors keep only the cause.
 */
package unnamed;

public final class BodyDecodeException extends MediaException {
    public BodyDecodeException(Throwable cause) {
        super(cause);
    }

    public BodyDecodeException(Throwable cause, byte[] unused) {
        super(cause);
    }
}
