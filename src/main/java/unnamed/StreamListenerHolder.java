package unnamed;

/**
 * Holds the listener of a remote call's stream, which StreamCloseRunnable (case 16) tells of the
 * close. (ListenerHolder is a holder of other roles under that name.)
 */
public final class StreamListenerHolder {
    public final CallStreamListener listener;

    public StreamListenerHolder(CallStreamListener listener) {
        this.listener = listener;
    }
}
