/*
 * A Runnable with two behaviors picked by mode: mode 0 runs a wrapped Runnable with a span made
 * current and restores the previous span, and any other mode starts a SyncTask with a
 * TaskContext's context and wires callbacks onto its future. Each constructor fills target and
 * parentSpan for one mode, so mode must match the constructor used.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TracingRunnable implements Runnable {
  private final int mode;
  final Object target;
  final Object parentSpan;

  public TracingRunnable(TraceScope scope, Runnable target, int mode) {
    this.mode = mode;
    this.parentSpan = scope;
    this.target = target;
  }

  public TracingRunnable(TaskContext context, SyncTask task, int mode) {
    this.mode = mode;
    this.target = context;
    this.parentSpan = task;
  }

  @Override
  public final void run() {
    switch (this.mode) {
        case 0:
      Object parentSpan = this.parentSpan;
      Object target = this.target;
      TraceState captureState = TraceSection.captureState();
      // parentSpan is cast to TraceSpanBase here, so the object passed as the scope must be one.
      TraceSpanBase switchSpan = TraceSection.switchSpan(captureState, (TraceSpanBase) parentSpan);
      try {
        ((Runnable) target).run();
      } catch (Throwable th) {
        try {
          ErrorReporter.report(th);
          throw th;
        } finally {
          TraceSection.switchSpan(captureState, switchSpan);
        }
      }
      TraceSection.switchSpan(captureState, switchSpan);
      return;
        default:
      Object parentSpan2 = this.parentSpan;
      TaskContext taskContext = (TaskContext) this.target;
      Context context = taskContext.context;
      Executor executor = taskContext.executor;
      // The thread that starts the task is captured and handed to ThreadedCompletion together with
      // the executor.
      Thread currentThread = Thread.currentThread();
      SyncTask syncTask = (SyncTask) parentSpan2;
      ListenableFuture start = syncTask.start(context);
      // The future is stored before the cancel check, so a cancel requested before this point
      // still cancels it here.
      syncTask.pendingFuture.set(start);
      if (syncTask.cancelRequested) {
        start.cancel(true);
      }
      // Both callbacks use DirectExecutor, so they run on whichever thread completes the future.
      FutureUtils2.addCallback(start, new ThreadedCompletion(syncTask, currentThread, executor), DirectExecutor.INSTANCE);
      start.addListener(new ExecutionCallback(syncTask, context, 1), DirectExecutor.INSTANCE);
    }
  }

  @Override
  public final String toString() {
    switch (this.mode) {
        case 0:
      return "propagating=[" + this.target + "]";
        default:
      // Prints the task, not the context.
      return "TaskExecutor.Runnable{task=" + this.parentSpan.toString() + "}";
    }
  }
}
