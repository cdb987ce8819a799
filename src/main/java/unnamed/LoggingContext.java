package unnamed;

import android.content.Context;

/**
 * Where a contact sheet's events are logged: the app's context, the logger that builds each event,
 * and a sink that takes the events too, where one is given.
 */
public final class LoggingContext {
    public final Context context;
    public final Logger logger;
    public EventSink sink;

    public LoggingContext(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }
}
