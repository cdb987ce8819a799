package unnamed;

/** An event kept in a failure report's recent history: its code, which the report lists. */
public final class RecentEvent {
    public final int eventCode;

    public RecentEvent(int eventCode) {
        this.eventCode = eventCode;
    }
}
