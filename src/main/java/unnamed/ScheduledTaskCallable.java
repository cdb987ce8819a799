package unnamed;

import android.os.Binder;
import java.util.concurrent.Callable;

/**
 * Case 1 of MultiTaskCallable, split off: runs a scheduled task's work at background priority and
 * hands its result, or the failure, to the task (a BackgroundWorkTask; ScheduledTask is the
 * delayed-future role of that name).
 */
public final class ScheduledTaskCallable implements Callable {
  private int switchingField;
  public Object target;

  @Override
  public final Object call() throws Exception {
    Object result = null;
    switch (switchingField) {
      case 1: {
            ((BackgroundWorkTask) target).started.set(true);
            try {
                // Priority 10 is the Android background priority, so the task runs below the
                // foreground threads.
                android.os.Process.setThreadPriority(10);
                result = ((BackgroundWorkTask) target).run();
                // Flushing pending binder commands right after run keeps queued reference releases
                // from waiting until this thread next touches binder.
                Binder.flushPendingCommands();
            } catch (Throwable th) {
                ((BackgroundWorkTask) target).failed.set(true);
                // The failure flag is set before rethrowing, and finish still runs in the finally
                // block, so finish always sees either a completed result or null after a failure.
                throw th;
            } finally {
                ((BackgroundWorkTask) target).finish(result);
            }
            return result;
        }
    }
    throw new IllegalArgumentException("No task of kind " + switchingField);
  }

  public ScheduledTaskCallable(BackgroundWorkTask scheduledTask, int i) {
    this.switchingField = i;
    target = scheduledTask;
  }
}
