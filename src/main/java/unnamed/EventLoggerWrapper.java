package unnamed;

import android.content.Context;

/**
 * An event logger that hands each event on to the logger that it wraps (EventsProvider makes one
 * around the logger of its provider).
 */
public final class EventLoggerWrapper implements EventLogger {
    private final EventLogger logger;

    public EventLoggerWrapper(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void log(Context context, LoggableEvent event) {
        logger.log(context, event);
    }

    @Override
    public void log(String name) {
        logger.log(name);
    }
}
