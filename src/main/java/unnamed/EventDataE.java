package unnamed;

/** The end of one RPC: the network it ran on, whether it succeeded, and its request path. */
public final class EventDataE implements LoggableEvent {
    public final int networkType;
    public final boolean success;
    public final String requestPath;

    public EventDataE(int networkType, boolean success, String requestPath) {
        this.networkType = networkType;
        this.success = success;
        this.requestPath = requestPath;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final String resolve(android.content.Context context, EventContext eventContext) {
        return null;
    }
}
