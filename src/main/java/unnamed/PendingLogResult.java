package unnamed;

/** The outcome of logging one event: the event as it was handed on, or null when it was dropped. */
public final class PendingLogResult {
    public final LogEvent2 event;

    public PendingLogResult(LogEvent2 event) {
        this.event = event;
    }

    /** Whether the event was handed on. */
    public boolean isLogged() {
        return event != null;
    }
}
