/*
 * Stands for an HTTP 401. create gives the fixed message "HTTP code: 401", while the cause
 * constructor takes its message from the cause's toString.
 */
package unnamed;

public final class UnauthorizedException extends MediaException {
    /**
     * The argument is ignored, and the message is always the fixed 401 text.
     */
    private UnauthorizedException(String message) {
        super("HTTP code: 401");
    }
    
    public static UnauthorizedException create() {
        return new UnauthorizedException("HTTP code: 401");
    }

    public UnauthorizedException(Throwable cause) {
        super(cause);
    }
}
