/*
 * Runs one cycle of a fixed-delay repeat and, unless the repeat's ResultFuture is already done,
 * schedules the RepeatingTask again on the owner's scheduler, so the delay counts from the end of
 * this run. The new scheduler task becomes the ForwardingScheduledFuture's delegate, which the
 * caller's getDelay and compareTo then follow.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ReschedulingRunnable implements Runnable {
    public final RepeatingTask repeater;
    public final Runnable task;
    public final ResultFuture future;
    public final ForwardingScheduledFuture forwardingFuture;
    public final long delay;
    public final TimeUnit unit;

    public ReschedulingRunnable(RepeatingTask repeatingTask, Runnable runnable, ResultFuture resultFuture, ForwardingScheduledFuture forwardingScheduledFuture, long delay, TimeUnit unit) {
        this.repeater = repeatingTask;
        this.task = runnable;
        this.future = resultFuture;
        this.forwardingFuture = forwardingScheduledFuture;
        this.delay = delay;
        this.unit = unit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RepeatingTask repeatingTask = this.repeater;
        Runnable runnable = this.task;
        ResultFuture resultFuture = this.future;
        try {
            runnable.run();
            // Once the future is done, whatever completed it, nothing more is scheduled and the
            // chain stops.
            if (!resultFuture.isDone()) {
                DelayedSchedulingExecutor delayedSchedulingExecutor = repeatingTask.owner;
                Runnable repeatingTask2 = repeatingTask.self;
                ForwardingScheduledFuture forwardingScheduledFuture = this.forwardingFuture;
                long j = this.delay;
                TimeUnit timeUnit = this.unit;
                ScheduledTask scheduledTaskSchedule = delayedSchedulingExecutor.scheduler.schedule(repeatingTask2, j, timeUnit);
                // Swapped before the done check, so the returned future tracks the newest
                // scheduler task.
                forwardingScheduledFuture.delegate = scheduledTaskSchedule;
                // If the returned future finished while the next run was being scheduled, the new
                // task is cancelled without interrupting, so a cancel that lands between the
                // isDone check and the swap cannot leave one more run pending.
                if (forwardingScheduledFuture.isDone()) {
                    scheduledTaskSchedule.cancel(false);
                }
            }
        } catch (Throwable th) {
            // A throwing run, or a failure while scheduling, fails the future; since nothing was
            // rescheduled, the repeat ends there.
            resultFuture.setException(th);
        }
    }
}
