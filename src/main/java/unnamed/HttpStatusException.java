/*
 * Appends the code to the message, e.g. "x" with 500 gives "x, HTTP code: 500"; a null code prints
 * as "null".
 */
package unnamed;

public final class HttpStatusException extends MediaException {
    public HttpStatusException(String message, Integer statusCode) {
        super(message + ", HTTP code: " + statusCode);
    }

}
