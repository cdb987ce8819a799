/*
 * The scheduler-side step of a fixed-delay repeat: each time the scheduler fires it, it passes a
 * new ReschedulingRunnable to the owner's execute, and that runnable runs the task and schedules
 * this same object again after the fixed delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class RepeatingTask implements Runnable {
    final DelayedSchedulingExecutor owner;
    final Runnable task;
    final ResultFuture future;
    final ForwardingScheduledFuture scheduledFuture;
    final long delay;
    final TimeUnit unit;
    final Runnable self;

    public RepeatingTask(DelayedSchedulingExecutor delayedSchedulingExecutor, Runnable runnable, ResultFuture resultFuture, ForwardingScheduledFuture forwardingScheduledFuture, long j, TimeUnit timeUnit) {
        this.owner = delayedSchedulingExecutor;
        this.task = runnable;
        this.future = resultFuture;
        this.scheduledFuture = forwardingScheduledFuture;
        this.delay = j;
        this.unit = timeUnit;
        // self lets ReschedulingRunnable schedule exactly this instance again, so one
        // RepeatingTask serves every cycle.
        this.self = this;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A fresh ReschedulingRunnable is built for every cycle from the same fields.
        this.owner.execute(new ReschedulingRunnable(this, this.task, this.future, this.scheduledFuture, this.delay, this.unit));
    }
}
