package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** The bytes of one upload, read from a content uri, with the progress of their sending. */
public final class UploadStream {
    private final Context context;
    private final Uri contentUri;
    /** How many bytes the stream is expected to hold; -1 if unknown. */
    public final long lengthHint;
    private final UploadProgressListener listener;
    public final String sessionKey;
    private InputStream stream;
    private long position;

    UploadStream(Context context, Uri contentUri, long lengthHint, UploadProgressListener listener, String sessionKey) {
        this.context = context;
        this.contentUri = contentUri;
        this.lengthHint = lengthHint;
        this.listener = listener;
        this.sessionKey = sessionKey;
    }

    /** Opens the content; the stream must be open before the first read. */
    final void open() throws IOException {
        InputStream opened = context.getContentResolver().openInputStream(contentUri);
        if (opened == null) {
            throw new IOException("Stream is null");
        }
        stream = opened;
        position = 0L;
    }

    /**
     * Puts up to the buffer's remaining room of the next bytes into it and reports the progress;
     * returns how many bytes it put, or -1 at the end, where the stream closes.
     */
    public final int read(ByteBuffer buffer) throws IOException {
        byte[] bytes = new byte[buffer.remaining()];
        int read = stream.read(bytes);
        if (read == -1) {
            close();
            return -1;
        }
        buffer.put(bytes, 0, read);
        position += read;
        reportProgress(position, lengthHint);
        return read;
    }

    /** Starts again from the first byte. */
    public final void rewind() throws IOException {
        close();
        open();
    }

    public final void reportProgress(long bytesSent, long bytesTotal) {
        if (listener != null) {
            listener.onProgress(bytesSent, bytesTotal);
        }
    }

    public final void close() {
        InputStream open = stream;
        stream = null;
        if (open != null) {
            try {
                open.close();
            } catch (IOException e) {
                // Nothing is lost: the bytes were read or are not needed.
            }
        }
    }
}
