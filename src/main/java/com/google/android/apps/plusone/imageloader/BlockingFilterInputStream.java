package com.google.android.apps.plusone.imageloader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A FilterInputStream that blocks until bytes are available to return.
 */
class BlockingFilterInputStream extends FilterInputStream {

    public BlockingFilterInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(byte[] bytes, int offset, int count) throws IOException {
        int numBytesRead = 0;
        while (numBytesRead < count) {
            int curNumBytesRead = super.read(bytes, offset + numBytesRead,
                    count - numBytesRead);
            if (curNumBytesRead == -1) {
                return (numBytesRead != 0) ? numBytesRead : -1;
            } else {
                numBytesRead += curNumBytesRead;
            }
        }
        return numBytesRead;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        int numBytesRead = 0;
        while (numBytesRead < bytes.length) {
            int curNumBytesRead = super.read(bytes, numBytesRead,
                    bytes.length - numBytesRead);
            if (curNumBytesRead == -1) {
                return (numBytesRead != 0) ? numBytesRead : -1;
            } else {
                numBytesRead += curNumBytesRead;
            }
        }
        return numBytesRead;
    }


    @Override
    public long skip(long amount) throws IOException {
        // Keep skipping until the requested amount is skipped or the end of the
        // stream is reached.
        long numSkipped = 0;
        while (numSkipped < amount) {
          long curNumSkipped = super.skip(amount - numSkipped);
          if (curNumSkipped == 0) {
              // skip() made no progress; read a single byte instead to move on
              // and to detect the end of the stream.
              int theByte = super.read();
              if (theByte < 0) {
                  return numSkipped;
              } else {
                  ++curNumSkipped;
              }
          }
          numSkipped += curNumSkipped;
        }
        return numSkipped;
    }


}
