package unnamed;

import android.content.Context;

/** Runs when a started task's future is done: kind 1 clears the published future and ends the task. */
public final class ExecutionCallback implements Runnable {
  private final SyncTask task;
  private final Context context;
  private final int kind;

  public ExecutionCallback(SyncTask task, Context context, int kind) {
    this.task = task;
    this.context = context;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 1) {
      task.pendingFuture.set(null);
      task.onFinished(context);
    }
  }
}
