package unnamed;

import android.util.Log;

/**
 * A job posted to the main thread for an owner, chosen by its case number. Case 11: the delayed
 * end of a {@link DelayedCloser}'s close, which records that the closer is closed and the timeout
 * it was given.
 */
public final class CloseTask implements Runnable {
  private final Object owner;
  private final int kind;

  public CloseTask(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 11: {
        DelayedCloser closer = (DelayedCloser) this.owner;
        if (Log.isLoggable("DelayedCloser", Log.DEBUG)) {
          Log.d("DelayedCloser", "closed (timeout " + closer.timeoutMillis + " ms)");
        }
        return;
      }
      default:
        throw new IllegalStateException("CloseTask case " + this.kind);
    }
  }
}
