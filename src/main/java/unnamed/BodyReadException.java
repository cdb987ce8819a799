/*
 * Wraps a failure cause in a MediaException; both constructors keep only the cause.
 */
package unnamed;

public final class BodyReadException extends MediaException {
	public BodyReadException(Throwable cause) {
		super(cause);
	}

	public BodyReadException(Throwable cause, byte[] unused) {
		super(cause);
	}
}
