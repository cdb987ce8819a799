package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Reads a photo of the media picker and tells whether it is a photosphere: its XMP metadata,
 * near the start of the file, marks it as an equirectangular panorama (GPano:ProjectionType).
 */
final class PhotosphereTask implements Callable {
    /** How much of the file is searched; the XMP block of a JPEG comes before the image data. */
    private static final int SEARCHED_BYTES = 256 * 1024;

    private final PhotosphereCache cache;
    private final Uri uri;

    PhotosphereTask(PhotosphereCache cache, Uri uri) {
        this.cache = cache;
        this.uri = uri;
    }

    @Override
    public Boolean call() throws IOException {
        InputStream in = ActivityUtil.openStream(cache, uri);
        if (in == null) {
            return false;
        }
        try {
            byte[] buffer = new byte[SEARCHED_BYTES];
            int length = 0;
            int read;
            while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) > 0) {
                length += read;
            }
            String head = new String(buffer, 0, length, StandardCharsets.ISO_8859_1);
            return head.contains("GPano:ProjectionType") && head.contains("equirectangular");
        } finally {
            in.close();
        }
    }
}
