/*
 * Puts the content type, the permanent flag and the request Uri into one message by string
 * concatenation, so null values print as "null".
 */
package unnamed;

import android.net.Uri;

public final class InvalidContentTypeException extends MediaException {
	
    public InvalidContentTypeException(Uri requestInfo, String contentType, boolean permanent) {
        super("Invalid content-type: " + contentType + ", permanent: " + permanent + ", for: " + requestInfo);
    }
}
