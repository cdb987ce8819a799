/*
 * Holds submitted tasks in a queue until enable() releases them to the scheduled executor; after
 * that, tasks are forwarded straight through. If an activity is already started, the constructor
 * schedules a MultiTaskCallable after 3 s. Otherwise it waits for the first activity pause to
 * schedule it. The first task queued before enable also schedules one after 7 s.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferrableExecutor implements Executor, ActivityPausedListener {
  public static final Logger2 logger = Logger2.forName("com/google/android/libraries/performance/primes/DeferrableExecutor");

  private final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
  /**
   * Marked volatile so that execute() on any thread sees enable(). Nothing in this class sets it
   * back to false.
   */
  private volatile boolean flushing = false;
  private final ScheduledExecutor executor;
  private final ActivityLifecycleMonitor lifecycle;

  /**
   * Only the first queued task flips this, so the 7-second callable is scheduled at most once.
   */
  private final AtomicBoolean scheduled = new AtomicBoolean();

  public DeferrableExecutor(ScheduledExecutor executor, ActivityLifecycleMonitor lifecycle) {
    this.executor = executor;
    this.lifecycle = lifecycle;
    if (!((ActivityTracker) lifecycle.tracker).host.startedActivities.isEmpty()) {
      scheduleFallbackDrain();
    } else {
      lifecycle.register(this);
    }
  }

  private final void drain() {
    while (true) {
      Runnable task = (Runnable) queue.poll();
      if (task == null) {
        break;
      }
      executor.execute(task);
    }
  }

  private final void scheduleFallbackDrain() {
    executor.schedule(new MultiTaskCallable(this, 15),
      3000L, TimeUnit.MILLISECONDS);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    // Unregisters first so that later pauses do not schedule another drain.
    lifecycle.unregister(this);
    scheduleFallbackDrain();
  }

  public final void enable() {
    flushing = true;
    drain();
  }

  @Override
  public final void execute(Runnable task) {
    if (flushing) {
      executor.execute(task);
      return;
    }
    queue.add(task);
    // Checked again after the add: if enable() ran between the first check and the add, its drain
    // may have missed this task, so drain here.
    if (flushing) {
      drain();
      return;
    }
    if (!scheduled.getAndSet(true)) {
      executor.schedule(new MultiTaskCallable(this, 14),
        7000L, TimeUnit.MILLISECONDS);
    }
  }
}
