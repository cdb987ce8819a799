package unnamed;

import java.util.concurrent.Executor;

/**
 * Hands a task's outcome to the task: at once when the future completes on the thread that started
 * it, else through the executor of the task's context.
 */
public final class ThreadedCompletion implements FutureCallback {
  private final SyncTask task;
  private final Thread startThread;
  private final Executor executor;

  public ThreadedCompletion(SyncTask task, Thread startThread, Executor executor) {
    this.task = task;
    this.startThread = startThread;
    this.executor = executor;
  }

  private void deliver(Runnable delivery) {
    if (Thread.currentThread() == startThread) {
      delivery.run();
    } else {
      executor.execute(delivery);
    }
  }

  @Override
  public void onSuccess(Object result) {
    deliver(() -> task.onSuccess(result));
  }

  @Override
  public void onFailure(Throwable failure) {
    deliver(() -> task.onFailure(failure));
  }
}
