package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A job that a worker runs once at background priority (ScheduledTaskCallable case 1): started is
 * set when the worker begins, failed when run throws; finish hands the result (null after a
 * failure) to onFinished on the main thread.
 */
public abstract class BackgroundWorkTask {
  public final AtomicBoolean started = new AtomicBoolean();
  public final AtomicBoolean failed = new AtomicBoolean();

  /** The work itself, on the worker's thread. */
  public abstract Object run() throws Exception;

  /** Called on the main thread with the result of run, or null when it failed. */
  protected void onFinished(Object result) {
  }

  public final void finish(final Object result) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        onFinished(result);
      }
    });
  }
}
