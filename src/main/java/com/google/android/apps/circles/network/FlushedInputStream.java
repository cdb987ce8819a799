/*
 * Wraps a stream so skip() keeps skipping until the requested count is reached or the stream ends.
 */
package com.google.android.apps.circles.network;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream filter that ensures calls to skip() actually skip the specified
 * number of bytes.
 */
public class FlushedInputStream extends FilterInputStream {
  public FlushedInputStream(InputStream inputStream) {
    super(inputStream);
  }

  @Override
  public long skip(long n) throws IOException {
    long totalBytesSkipped = 0L;
    while (totalBytesSkipped < n) {
      long bytesSkipped = in.skip(n - totalBytesSkipped);
      // If the wrapped stream skips nothing, one byte is read instead: -1 ends the loop, otherwise
      // it counts as one skipped byte.
      if (bytesSkipped == 0L) {
        if (read() < 0) {
          break;
        } else {
          totalBytesSkipped++;
        }
      } else {
        totalBytesSkipped += bytesSkipped;
      }
    }
    return totalBytesSkipped;
  }
}
