package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A task that an executor wrapper hands on to the executor it wraps. Mode 0 (ExceptionHandlingExecutor)
 * gives what the task throws to the running thread's uncaught-exception handler; mode 1
 * (ErrorLoggingExecutor) logs it and throws it on.
 */
public final class WrappedRunnable implements Runnable {
    private static final Logger LOGGER = Logger.getLogger("ErrorLoggingExecutor");
    private final Runnable task;
    private final int mode;

    public WrappedRunnable(Runnable task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException | Error e) {
            if (mode == 0) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
                return;
            }
            LOGGER.logp(Level.SEVERE, "ErrorLoggingExecutor", "run", "Exception while executing runnable " + task, e);
            throw e;
        }
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
