package unnamed;

import android.content.Context;

/**
 * Stand-in for the maker's log upload service: this build sends no logged event anywhere. Each
 * event is built and written to the Android log on this device, unless the disabled supplier
 * answers true, in which case it is dropped.
 */
public final class DefaultLogDispatcher implements LogDispatcher {
    private static final Logger2 logger = Logger2.forName("DefaultLogDispatcher");

    private final SupplierHolder disabled;

    private DefaultLogDispatcher(SupplierHolder disabled) {
        this.disabled = disabled;
    }

    /** The dispatcher of the app whose context is given; the context is not kept. */
    public static DefaultLogDispatcher create(Context context, SupplierHolder disabled) {
        return new DefaultLogDispatcher(disabled);
    }

    /** Builds the event of builder and logs it locally; a builder whose listeners drop it logs nothing. */
    public PendingLogResult dispatch(LogEventBuilder builder) {
        LogEventBuilder built = builder.build();
        if (built == null || Boolean.TRUE.equals(disabled.get())) {
            return new PendingLogResult(null);
        }
        LogEvent2 event = built.toLogEvent();
        logger.atInfo().log("log event from %s, %d bytes", event.context, event.eventBytes.length);
        return new PendingLogResult(event);
    }
}
