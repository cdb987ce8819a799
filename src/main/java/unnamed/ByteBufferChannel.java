/*
 * Stores each written buffer as its own direct-buffer copy in chunks and keeps a running byte
 * total in totalSize. The consolidated field is left for callers to fill, and a write after close
 * throws ClosedChannelException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;

@Deprecated
public final class ByteBufferChannel implements WritableByteChannel {
    public final ArrayList chunks;
    public ByteBuffer consolidated;
    private boolean closed;
    public int totalSize;

    public ByteBufferChannel() {
        this.chunks = new ArrayList();
    }

    @Override
    public final int write(ByteBuffer src) throws ClosedChannelException {
        if (this.closed) {
            throw new ClosedChannelException();
        }
        int remaining = src.remaining();
        this.totalSize = this.totalSize + remaining;

        // Each write copies into a new direct buffer of exactly the remaining size, which drains
        // the caller's buffer so it can be reused.
        ByteBuffer setTo = ByteBuffer.allocateDirect(remaining);
        ByteBuffer buf = setTo;
        buf.put(src);
        buf.rewind();
        this.chunks.add(buf);
        return remaining;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }
}
