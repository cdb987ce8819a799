// Stand-in for Volley's com.android.volley.toolbox.PoolingByteArrayOutputStream (outside code):
// a ByteArrayOutputStream whose buffers come from, and go back to, a ByteArrayPool.
package com.android.volley.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {
    private final ByteArrayPool pool;

    public PoolingByteArrayOutputStream(ByteArrayPool pool) {
        this(pool, 256);
    }

    public PoolingByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        buf = pool.getBuf(Math.max(size, 256));
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        expand(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        expand(1);
        super.write(oneByte);
    }

    /**
     * Only close gives the buffer back here; Volley's class also returns it when the stream is
     * finalized.
     */
    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        buf = null;
    }

    private void expand(int len) {
        if (count + len <= buf.length) return;
        byte[] bigger = pool.getBuf((count + len) * 2);
        System.arraycopy(buf, 0, bigger, 0, count);
        pool.returnBuf(buf);
        buf = bigger;
    }
}
