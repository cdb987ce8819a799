package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * Writes a download's bytes into its cache entry's channel as they come (DownloadCallback); the
 * entry notes the length that the response declared, -1 when it declared none.
 */
public final class CacheWriter {
    /** The entry being written: its key and the length that the response declared. */
    public static final class Entry {
        public final String key;
        public long expectedLength = -1;

        public Entry(String key) {
            this.key = key;
        }
    }

    public final Entry entry;
    public final WritableByteChannel channel;

    public CacheWriter(String key, WritableByteChannel channel) {
        this.entry = new Entry(key);
        this.channel = channel;
    }

    /** Writes all the remaining bytes of the buffer. */
    public void write(ByteBuffer buffer) throws IOException {
        while (buffer.hasRemaining()) {
            channel.write(buffer);
        }
    }

    public void close() throws IOException {
        channel.close();
    }
}
