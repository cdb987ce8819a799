/*
 * Defers closing: each close call posts a new CloseTask built on this object to the main thread,
 * to run after a fixed 5000 ms.
 */
package unnamed;

import java.io.Closeable;

public final class DelayedCloser implements Closeable {
  public final long timeoutMillis;

  @Override
  public final void close() {
    CloseTask closeTask = new CloseTask(this, 11);
    ActivityUtil.postMainDelayed(closeTask, 5000L);
  }

  public DelayedCloser(long j) {
    this.timeoutMillis = j;
  }
}
