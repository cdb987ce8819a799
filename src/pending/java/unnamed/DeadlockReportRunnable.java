/*
 * Builds and reports a deadlock error for a task that outlived its watchdog's timeout. It names
 * the task, captures the stuck thread's stack, and hands the error to the watchdog's listener
 * together with the registered threads, minus the stuck one.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Reports a task that ran past its watchdog's timeout as a deadlock of its thread, with the other
 * threads' stacks (moved from DispatchRunnable3 case 4, with its WatchedTask constructor, which
 * nothing calls).
 */
public final class DeadlockReportRunnable implements Runnable {
    private final WatchedTask watchedTask;
    private final Thread thread;

    public DeadlockReportRunnable(WatchedTask watchedTask, Thread thread) {
        this.watchedTask = watchedTask;
        this.thread = thread;
    }

    @Override
    public void run() {
        final WatchedTask watchedTask = this.watchedTask;
        final String taskName;
        // describeTasks chooses between the task's own toString and its bare class name.
        if (watchedTask.watchdog.describeTasks) {
            taskName = watchedTask.task.toString();
        } else {
            taskName = watchedTask.task.getClass().toString();
        }
        final Thread thread = this.thread;
        RuntimeException captured = ThreadStacks.capture(thread);
        RuntimeException stackSource = null;
        // A captured trace with no frames is not passed on, so ThreadStackException then receives
        // null.
        if (captured.getStackTrace().length > 0) {
            stackSource = captured;
        }
        ThreadStackException threadStack = new ThreadStackException(thread, stackSource);
        String threadMessage = threadStack.getMessage();
        // validate runs on the timeout before its unit is read into the message.
        watchedTask.watchdog.timeout.validate();
        String message = "On " + threadMessage + " task took longer than 1 " + watchedTask.watchdog.timeout.unit() + " so assumed deadlocked: " + taskName;
        DeadlockException deadlock = new DeadlockException(message, threadStack.getStackTrace(), threadStack.getCause());
        ArrayList threads = watchedTask.watchdog.threadRegistry.snapshot();
        // The stuck thread is removed from the snapshot so that the report lists only the other
        // threads.
        threads.remove(this.thread);
        DeadlockReports.report(watchedTask.watchdog.listener, threads, deadlock);
        return;
    }
}
