package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Gives a UrlRequest its body, a buffer at a time, on the executor that the body was set with. */
public abstract class UploadDataProvider {
    /** The body's length in bytes, or -1 when it is not known ahead. */
    public abstract long getLength() throws IOException;

    /** Puts the next bytes into buffer, then calls sink.finish. */
    public abstract void read(UploadSink sink, ByteBuffer buffer) throws IOException;

    /** Goes back to the start of the body (for a redirect), then calls sink.rewind. */
    public abstract void rewind(UploadSink sink) throws IOException;
}
