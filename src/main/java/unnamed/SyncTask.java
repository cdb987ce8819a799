package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task that a {@link TracingRunnable} starts: {@link #start} hands back its future, which is
 * published in {@link #pendingFuture}; a cancel asked for before the future exists is applied as
 * soon as it does.
 */
public abstract class SyncTask {
  public final AtomicReference<ListenableFuture> pendingFuture = new AtomicReference<>();
  public volatile boolean cancelRequested;

  /** Starts the work and returns the future of its result. */
  public abstract ListenableFuture start(Context context);

  /** Cancels the running future, or the future that the task is about to publish. */
  public void cancel() {
    cancelRequested = true;
    ListenableFuture future = pendingFuture.get();
    if (future != null) {
      future.cancel(true);
    }
  }

  /** The failure, wrapped in an exception that names this task. */
  public RuntimeException wrapFailure(RuntimeException failure) {
    return new RuntimeException(getClass().getName() + " failed", failure);
  }

  /** Told the result, on the executor of the task's {@link TaskContext}. */
  protected void onSuccess(Object result) {}

  /** Told the failure, on the executor of the task's {@link TaskContext}. */
  protected void onFailure(Throwable failure) {}

  /** Called once the future is done, whatever its outcome. */
  protected void onFinished(Context context) {}
}
