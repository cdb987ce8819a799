package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs its task, then schedules itself on the executor again after the same delay, for as long as
 * the executor takes work (PeriodicFlusher; RepeatingTask's second role, split off).
 */
final class RepeatingScheduledTask implements Runnable {
    private final Runnable task;
    private final ScheduledExecutor executor;
    private final long delay;
    private final TimeUnit unit;
    private final int kind;

    RepeatingScheduledTask(Runnable task, ScheduledExecutor executor, long delay, TimeUnit unit, int kind) {
        this.task = task;
        this.executor = executor;
        this.delay = delay;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            if (!executor.isShutdown()) {
                FeatureUtil.track(executor.schedule(this, delay, unit));
            }
        }
    }
}
