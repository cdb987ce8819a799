package unnamed;

/**
 * Holds a listener that may be cleared; DispatchRunnable2 (case 6) notifies it, or reports a failed
 * notification once it is null.
 */
public final class ListenerRef {
    public volatile Object listener;

    public ListenerRef(Object listener) {
        this.listener = listener;
    }
}
