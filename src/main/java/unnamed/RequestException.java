/*
 * An IOException that keeps both a failure message and its underlying cause.
 */
package unnamed;

import java.io.IOException;

/** Why a UrlRequest failed. */
public class RequestException extends IOException {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
