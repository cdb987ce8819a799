/*
 * Entry point that wraps a ScheduledExecutor in an ErrorLoggingExecutor, with a shared logger
 * named after it.
 */
package unnamed;

import java.util.logging.Logger;

public final class ErrorLoggingExecutors {
    public static final Logger logger = Logger.getLogger("ErrorLoggingExecutor");

    public static ScheduledExecutor wrap(ScheduledExecutor scheduledExecutor) {
        return new ErrorLoggingExecutor(scheduledExecutor);
    }
}
