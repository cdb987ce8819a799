package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/** Sets up an UploadStream: what it reads, how long it is and who hears its progress. */
public final class UploadStreamBuilder {
    /** The length that a stream is given when no hint is set: unknown. */
    private static long defaultLengthHint;
    private static boolean defaultsSet;

    public Uri contentUri;
    public UploadProgressListener listener;
    public String sessionKey;
    private long lengthHint;

    public UploadStreamBuilder() {
        ensureDefaults();
        this.lengthHint = defaultLengthHint;
    }

    /** Sets the class's defaults once, before the first stream is built. */
    public static synchronized void ensureDefaults() {
        if (!defaultsSet) {
            defaultLengthHint = -1L;
            defaultsSet = true;
        }
    }

    public final UploadStreamBuilder withLengthHint(long length) {
        this.lengthHint = length;
        return this;
    }

    /** Opens the stream on contentUri. */
    public final UploadStream build(Context context) throws IOException {
        Checks.checkArgument(contentUri != null);
        UploadStream stream = new UploadStream(context, contentUri, lengthHint, listener, sessionKey);
        stream.open();
        return stream;
    }
}
