package unnamed;

/**
 * Holds a connection until its TaskRunnable (case 6) releases it.
 */
public final class ConnectionHolder {
    public final Object connection;

    public ConnectionHolder(Object connection) {
        this.connection = connection;
    }
}
