/*
 * Schedules a repeating flush task at most once per process, on an executor taken from the
 * supplier when start is first called.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicFlusher implements Startable {

  private final SupplierHolder executorSupplier;
  private final int intervalMinutes;
  public final SupplierHolder state;

  public PeriodicFlusher(SupplierHolder executorSupplier) {
    super();
    NullSupplier stateSupplier = NullSupplier.INSTANCE;
    this.executorSupplier = executorSupplier;
    // Always 10, the larger of 5 and 10.
    this.intervalMinutes = Math.max(5, 10);
    this.state = stateSupplier;
  }

  @Override
  public final void start() {
    synchronized (PeriodicFlusher.class) {
      // scheduled is static, so a second flusher instance also returns here.
      if (PeriodicFlusher.scheduled) {
        return;
      }
      PeriodicFlushTask runnable = new PeriodicFlushTask(this, 18);
      ScheduledExecutor executor = (ScheduledExecutor) executorSupplier.get();
      TimeUnit unit = TimeUnit.MINUTES;
      long delay = intervalMinutes;
      // The first run comes after delay, which is 10 minutes.
      FeatureUtil.track(executor.schedule(new RepeatingScheduledTask(runnable, executor, delay, unit, 1), delay, unit));
      PeriodicFlusher.scheduled = true;
    }
  }

  private static boolean scheduled = false;
}
