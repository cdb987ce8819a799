package unnamed;

/** A timeout waiting to fire: its handler, cleared under the lock once the wait is over. */
public final class TimeoutEntry {
    public final Object lock = new Object();
    public TimeoutHandler handler;

    public TimeoutEntry(TimeoutHandler handler) {
        this.handler = handler;
    }
}
