/*
 * Writer that collects characters into a line buffer and clears it at each newline, on flush and
 * on close; newline characters themselves are never stored.
 */
package unnamed;

import java.io.Writer;

final class LineBufferWriter extends Writer {
    private final StringBuilder buffer = new StringBuilder(128);

    private final void flushBuffer() {
        // An empty buffer is left alone, so repeated flushes or blank lines do nothing.
        if (this.buffer.length() > 0) {
            this.buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        flushBuffer();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        flushBuffer();
    }

    @Override // java.io.Writer
    public final void write(char[] buf, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = buf[offset + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
