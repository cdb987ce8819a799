package unnamed;

import java.util.logging.Level;

/**
 * Where the log calls of one named logger end up: isLoggable says whether a level is written at
 * all, log writes one call's data, and handleError takes an error that writing it raised.
 */
public abstract class NamedLoggerBackend {
    private final String loggerName;

    protected NamedLoggerBackend(String loggerName) {
        this.loggerName = loggerName;
    }

    public final String getLoggerName() {
        return loggerName;
    }

    public abstract boolean isLoggable(Level level);

    public abstract void log(LogData2 logData);

    public abstract void handleError(RuntimeException error, LogData2 badData);
}
