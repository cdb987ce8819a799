package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Opens the content that a uri (content:, file: or android.resource:) names. */
public final class UriStreams {
    private UriStreams() {
    }

    /**
     * The content's stream, or null when the provider gives none. A missing file is a
     * FileNotFoundException; a provider that refuses access is a StreamOpenException.
     */
    public static InputStream openInputStream(Context context, Uri uri) throws FileNotFoundException, StreamOpenException {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (SecurityException e) {
            throw new StreamOpenException("No access to " + uri, e);
        }
    }
}
