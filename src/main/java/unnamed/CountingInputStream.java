/*
 * Wraps an input stream, keeps a running count of the bytes it has read or skipped, and decodes
 * fixed-width integers in a chosen byte order. Each read and skip override adds the bytes actually
 * consumed to count, so callers can track their offset into the data. The typed readers fill an
 * 8-byte scratch array wrapped by the shared ByteBuffer and decode from its start. Call
 * setByteOrder before them when the data is not in big-endian order, the ByteBuffer default.
 */
package unnamed;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class CountingInputStream extends FilterInputStream implements InputStreamRetargetInterface {
    public final ByteBuffer buffer;
    /**
     * Bytes consumed so far; an end-of-stream result of -1 adds nothing.
     */
    public int count;
    private final byte[] scratch;

    protected CountingInputStream(InputStream inputStream) {
        super(inputStream);
        this.count = 0;
        byte[] bytes = new byte[8];
        this.scratch = bytes;
        this.buffer = ByteBuffer.wrap(bytes);
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        this.count += read >= 0 ? 1 : 0;
        return read;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skip = super.skip(n);
        this.count = (int) (this.count + skip);
        return skip;
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        // Calls the wrapped stream directly because FilterInputStream.read(byte[]) forwards to the
        // overridden three-argument read, which would count the same bytes a second time.
        int read = in.read(bytes);
        this.count += Math.max(read, 0);
        return read;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int read = super.read(bytes, offset, length);
        this.count += Math.max(read, 0);
        return read;
    }

    @Override
    public final long transferTo(OutputStream stream) throws IOException {
        return DesugarInputStream.transferTo(this, stream);
    }

    public final void setByteOrder(ByteOrder byteOrder) {
        this.buffer.order(byteOrder);
    }

    public final void readFully(byte[] bytes, int length) throws IOException {
        // A single read call must return exactly length bytes; any short read throws EOFException.
        if (read(bytes, 0, length) != length) {
            throw new EOFException();
        }
    }

    public final int readInt() throws IOException {
        readFully(this.scratch, 4);
        ((Buffer) this.buffer).rewind();
        // Rewinding to position 0 makes getInt decode the four bytes just written, e.g. 00 00 01
        // 02 gives 258 in big-endian order.
        return this.buffer.getInt();
    }

    public final long readUnsignedInt() throws IOException {
        // Masks to the low 32 bits, so an int of -1 becomes 4294967295.
        return readInt() & 4294967295L;
    }

    public final short readShort() throws IOException {
        readFully(this.scratch, 2);
        ((Buffer) this.buffer).rewind();
        return this.buffer.getShort();
    }

    public final int readChar() throws IOException {
        // Casting the short to char zero-extends it, so -1 comes back as 65535.
        return (char) readShort();
    }
}
