package unnamed;

/**
 * Watches the opening of a connection (kind 0): when the open fails or is cancelled the
 * connection's database is closed, so that none is left open with no one to use it.
 */
public final class ConnectionCallback implements FutureCallback {
    private final SqlConnection connection;
    private final int kind;

    public ConnectionCallback(SqlConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable failure) {
        connection.close();
    }
}
