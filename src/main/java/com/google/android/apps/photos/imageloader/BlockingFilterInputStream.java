package com.google.android.apps.photos.imageloader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A BlockingFilterInputStream differs from FilterInputStream in that it
 * will do blocking {@code read(byte[])} calls.  Sometimes this is what you
 * want.
 */
class BlockingFilterInputStream extends FilterInputStream {
    
    /**
     * Constructor.
     * 
     * @param in the underlying input stream.  It should be considered closed if you
     * call close() on your BlockingFilterInputStream.
     */
    public BlockingFilterInputStream(InputStream in) {
        super(in);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        // Loops until count bytes are read or the stream ends, so a short read from the wrapped
        // stream is never returned early. A count of zero returns 0 without touching the stream.
        int totalCount = 0;
        while (totalCount < count) {
            int thisCount = super.read(buffer, offset + totalCount, count - totalCount);
            if (thisCount == -1) {
                // Bytes already read are returned before end of stream is reported; -1 comes only
                // when nothing was read in this call.
                return totalCount == 0 ? -1 : totalCount;
            }
            totalCount += thisCount;
        }
        return totalCount;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        int totalCount = 0;
        // Same loop as the three-argument read, over the whole buffer; an empty buffer returns 0.
        while (totalCount < buffer.length) {
            int thisCount = super.read(buffer, totalCount, buffer.length - totalCount);
            if (thisCount == -1) {
                return totalCount == 0 ? -1 : totalCount;
            }
            totalCount += thisCount;
        }
        return totalCount;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long skip(long count) throws IOException {
        long totalCount = 0;
        while (totalCount < count) {
            long thisCount = super.skip(count - totalCount);
            // A skip of zero is not taken as end of stream. One byte is read instead, and -1 from
            // that read is the only exit short of count.
            if (thisCount == 0) {
                int v = super.read();
                if (v < 0) {
                    return totalCount;
                }
                thisCount++;
            }
            totalCount += thisCount;
        }
        return totalCount;
    }
}
