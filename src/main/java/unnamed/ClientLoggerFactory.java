package unnamed;

import android.content.Context;

/** Starts the events that client logging uploads: one per log, to a log source, under a tag. */
public final class ClientLoggerFactory {
    public PayloadLogEventBuilder newEvent(Context context, String logSource, String tag) {
        return new PayloadLogEventBuilder(new Logger(context, logSource, null), tag);
    }
}
