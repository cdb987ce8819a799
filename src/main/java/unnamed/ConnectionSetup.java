package unnamed;

/** Readies a connection before use: runs its config statements in order on its write executor. */
public final class ConnectionSetup {
    private ConnectionSetup() {
    }

    /** The future gives the connection once its config statements have run. */
    public static ChainedFuture prepare(SqlConnection connection) {
        return FutureUtils2.submit(() -> {
            if (connection.config != null) {
                for (String statement : connection.config) {
                    connection.database.execSQL(statement);
                }
            }
            return connection;
        }, connection.writeExecutor);
    }
}
