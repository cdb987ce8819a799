/*
 * Exposes a ByteBuffer as an InputStream, each read consuming bytes from the buffer's current
 * position until none remain.
 */
package unnamed;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class ExifInputBuffer extends InputStream implements InputStreamRetargetInterface {
    private final ByteBuffer buffer;

    @Override
    public final int read() {
        if (this.buffer.hasRemaining()) {
            // Masking gives 0 to 255, so a 0xFF byte is not mistaken for the -1 end marker.
            return this.buffer.get() & 255;
        }
        return -1;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        if (this.buffer.hasRemaining()) {
            // Copies at most the remaining bytes, so a short buffer returns fewer than length.
            int min = Math.min(length, this.buffer.remaining());
            this.buffer.get(bytes, offset, min);
            return min;
        }
        return -1;
    }

    @Override
    public final long transferTo(OutputStream stream) throws IOException {
        return DesugarInputStream.transferTo(this, stream);
    }

    public ExifInputBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
