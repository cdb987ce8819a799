/*
 * Appends the code to the message, e.g. "x" with 404 gives "x, HTTP code: 404"; a null code prints
 * as "null".
 */
package unnamed;

public final class HttpCodeException extends MediaException {
    public HttpCodeException(String message, Integer responseCode) {
        super(message + ", HTTP code: " + responseCode);
    }
}
