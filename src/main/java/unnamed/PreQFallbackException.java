/*
 * Wraps a cause under a fixed message about failing to fall back.
 */
package unnamed;

public final class PreQFallbackException extends MediaException {
    public PreQFallbackException(Throwable cause) {
        super("Unable to fall back to pre-Q logic", cause);
    }
}
