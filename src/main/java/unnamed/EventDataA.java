package unnamed;

/** An event that reports a named count and size, logged with one extra number. */
public final class EventDataA implements LoggableEvent {
    public final String name;
    public final int count;
    public final int sizeBytes;
    public final int extra;

    public EventDataA(String name, int count, int sizeBytes, int extra) {
        this.name = name;
        this.count = count;
        this.sizeBytes = sizeBytes;
        this.extra = extra;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final String resolve(android.content.Context context, EventContext eventContext) {
        return null;
    }
}
