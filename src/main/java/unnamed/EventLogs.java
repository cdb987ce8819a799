package unnamed;

/** Starts the analytics events that screens log through their event logger. */
public final class EventLogs {
    private EventLogs() {
    }

    public static EventBuilder create() {
        return new EventBuilder();
    }
}
