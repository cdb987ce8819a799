package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens the stream of a video that a video fragment plays through its local server: a web
 * address is read over the network, any other address with the app's content resolver.
 */
public final class VideoStreamSource {
    private final Context context;

    public VideoStreamSource(Context context) {
        this.context = context;
    }

    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return stream;
    }
}
