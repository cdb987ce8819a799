package unnamed;

import java.util.concurrent.Executor;

/**
 * What a database's connections are made with (DatabaseActionFunction's last kind): the executor
 * for writes (and reads without write-ahead logging), the one for reads with it, and the config
 * statements that each connection runs first.
 */
public final class ConnectionFactory {
    public final Executor executor;
    public final Executor walExecutor;
    public final String[] config;

    public ConnectionFactory(Executor executor, Executor walExecutor, String[] config) {
        this.executor = executor;
        this.walExecutor = walExecutor;
        this.config = config;
    }

    /** The connection's future, with the callback told of its outcome. */
    public static ChainedFuture attach(ListenableFuture connection, FutureCallback callback) {
        FutureUtils2.addCallback(connection, callback, DirectExecutor.INSTANCE);
        return ChainedFuture.from(connection);
    }
}
