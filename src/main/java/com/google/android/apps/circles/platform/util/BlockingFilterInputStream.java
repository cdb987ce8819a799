/*
 * Wraps a stream so that both array reads and skip keep calling the underlying stream until the
 * requested amount is done or the stream ends, instead of stopping after one partial transfer. The
 * single-byte read is inherited unchanged.
 */
package com.google.android.apps.circles.platform.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream filter whose reads and skips keep going until the requested amount is
 * done or the end of the stream is reached.
 */
public class BlockingFilterInputStream extends FilterInputStream {

    public BlockingFilterInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int totalRead = 0;
        // Returns -1 only if the stream ends before any byte arrives, and otherwise returns the
        // partial count. For example, count 10 with 6 bytes left returns 6, and the next call
        // returns -1. A count of 0 returns 0.
        while (totalRead < count) {
            int read = super.read(buffer, offset + totalRead, count - totalRead);
            if (read == -1) {
                return totalRead == 0 ? -1 : totalRead;
            }
            totalRead += read;
        }
        return totalRead;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int totalRead = 0;
        // An empty buffer returns 0 without reading.
        while (totalRead < buffer.length) {
            int read = super.read(buffer, totalRead, buffer.length - totalRead);
            if (read == -1) {
                return totalRead == 0 ? -1 : totalRead;
            }
            totalRead += read;
        }
        return totalRead;
    }

    @Override
    public long skip(long skip) throws IOException {
        long totalSkipped = 0;
        while (totalSkipped < skip) {
            long skipped = super.skip(skip - totalSkipped);
            // When the wrapped skip makes no progress, one byte is read to tell the end of the
            // stream apart from a stall. At the end, the partial total is returned. A skip of zero
            // or less returns 0.
            if (skipped == 0) {
                int b = super.read();
                if (b < 0) {
                    return totalSkipped;
                }
                skipped = 1;
            }
            totalSkipped += skipped;
        }
        return totalSkipped;
    }
}
