/*
 * Adapts a ScheduledExecutorService so that every task, submitted or scheduled, yields a
 * listenable future. Submissions and execute go to a ThreadPoolListeningExecutor. Schedule calls
 * hand only the timing to the scheduler, whose job completes a TimedTask that is returned at once.
 * Cancelling that TimedTask cancels the scheduler's job through afterDone, and shutdown and
 * termination calls reach only the scheduler.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor service whose tasks, submitted or scheduled, give listenable futures.
 */
public final class ScheduledListeningExecutor extends AbstractExecutorService implements ScheduledExecutor {
  private final ScheduledExecutorService scheduler;
  private final ThreadPoolListeningExecutor executor;

  public ScheduledListeningExecutor(ScheduledExecutorService scheduler) {
    // The default executor is built over the same scheduler.
    this(scheduler, new ThreadPoolListeningExecutor(scheduler));
  }

  /** Submitted tasks run on executor; only the timing of scheduled ones is the scheduler's. */
  public ScheduledListeningExecutor(ScheduledExecutorService scheduler, ThreadPoolListeningExecutor executor) {
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public ResultFuture submit(Callable task) {
    return executor.submit(task);
  }

  @Override
  public ResultFuture submit(Runnable task) {
    return executor.submit(task);
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }

  @Override
  public ScheduledTask schedule(Runnable command, long delay, TimeUnit unit) {
    // Executors.callable turns the command into a callable that returns null, so the task
    // completes with null.
    return schedule(Executors.callable(command), delay, unit);
  }

  @Override
  public ScheduledTask schedule(Callable callable, long delay, TimeUnit unit) {
    // The task exists before its timer does; timer is set only after scheduler.schedule returns.
    TimedTask task = new TimedTask();
    task.timer = scheduler.schedule(() -> {
      // This skips a task that was cancelled before firing, including one cancelled before timer
      // was set, when afterDone could not stop the job.
      if (task.isDone()) {
        return;
      }
      try {
        task.set(callable.call());
      } catch (Throwable failure) {
        task.setException(failure);
      }
    }, delay, unit);
    return task;
  }

  @Override
  public ScheduledTask scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
    TimedTask task = new TimedTask();
    // The repeating task never gets a value; it ends only by cancel or by a run's failure.
    task.timer = scheduler.scheduleAtFixedRate(() -> runPeriodic(task, command), initialDelay, period, unit);
    return task;
  }

  @Override
  public ScheduledTask scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
    TimedTask task = new TimedTask();
    task.timer = scheduler.scheduleWithFixedDelay(() -> runPeriodic(task, command), initialDelay, delay, unit);
    return task;
  }

  /** A run that fails ends the repeating task with its failure, as the platform's would. */
  private static void runPeriodic(TimedTask task, Runnable command) {
    try {
      command.run();
    } catch (Throwable failure) {
      task.setException(failure);
      // Rethrowing also makes the scheduler's job stop repeating.
      throw failure;
    }
  }

  @Override
  public void shutdown() {
    scheduler.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return scheduler.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return scheduler.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return scheduler.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return scheduler.awaitTermination(timeout, unit);
  }

  /** The future of a scheduled task; its cancel stops the schedule. */
  private static final class TimedTask extends ResultFuture implements ScheduledTask {
    /**
     * This is volatile because the scheduling thread writes it and whichever thread cancels reads
     * it in afterDone.
     */
    volatile ScheduledFuture<?> timer;

    @Override
    protected void afterDone() {
      ScheduledFuture<?> scheduled = timer;
      // Only cancellation reaches the timer; a value or failure leaves it alone, and null means
      // the job was not yet recorded.
      if (isCancelled() && scheduled != null) {
        scheduled.cancel(wasInterrupted());
      }
    }

    @Override
    public long getDelay(TimeUnit unit) {
      return timer.getDelay(unit);
    }

    @Override
    public int compareTo(Object other) {
      // Orders by remaining nanoseconds: 2 ms against 5 ms gives a negative result, so the sooner
      // task sorts first.
      return Long.compare(getDelay(TimeUnit.NANOSECONDS), ((Delayed) other).getDelay(TimeUnit.NANOSECONDS));
    }
  }
}
