package unnamed;

import java.util.concurrent.Callable;

/**
 * The default case of MultiTaskCallable's second set, split off: submits a task with its callback
 * to the executor.
 */
public final class ExecutorSubmitCallable implements Callable {
  private int kind;
  public Object first;
  public Object second;
  public Object third;

  @Override
  public final Object call() throws Exception {
    switch (kind) {
      default:
        // Submits and returns the submit result at once; it does not wait for the task.
        return ((ListeningExecutor) first).submit(new DispatchTask((Callable) third, (ObjectDelegate) second, 15));
    }
  }

  /**
   * The callback goes into second and the task into third, the reverse of the parameter order;
   * the default branch reads them that way.
   */
  public ExecutorSubmitCallable(ListeningExecutor executor, Callable task, ObjectDelegate callback, int kind) {
    this.kind = kind;
    first = executor;
    second = callback;
    third = task;
  }
}
