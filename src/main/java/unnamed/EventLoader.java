package unnamed;

/** One of the app's event listeners, told apart by kind (ServiceModules adds kind 1). */
public final class EventLoader implements EventListener {
    public final int kind;

    public EventLoader(int kind) {
        this.kind = kind;
    }
}
