package unnamed;

import android.net.Uri;

/**
 * Builds the content URIs of one kind of media and reads their ids back.
 */
public interface UriHandler {
    /** The id that uri names, or null when uri is not of this kind. */
    String extractId(Uri uri);

    boolean canHandle(Uri uri);

    /** The uri of the media with this id and int-coded media type. */
    Uri buildUri(String id, int type);
}
