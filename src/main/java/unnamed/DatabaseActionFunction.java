/*
 * Bundles several small database steps behind a single RemoteCall. Each constructor stores one
 * target object and a kind number, and apply switches on that number to decide how to cast both
 * the stored target and its second argument. Nothing ties a constructor to a kind, so callers must
 * pair them so that the casts in apply match.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseActionFunction implements RemoteCall {
    public final Object value;
    private final int kind;

    public DatabaseActionFunction(int number) {
        this.kind = number;
        // This constructor always stores the string "VACUUM" as the target, whatever kind is
        // passed.
        this.value = "VACUUM";
    }

    public DatabaseActionFunction(CommentDeleteListener listener, int number) {
        this.kind = number;
        this.value = listener;
    }

    public DatabaseActionFunction(String cardId, int number) {
        this.kind = number;
        this.value = cardId;
    }

    public DatabaseActionFunction(List list, int number) {
        this.kind = number;
        this.value = list;
    }

    public DatabaseActionFunction(ConnectionFactory factory, int number) {
        this.kind = number;
        this.value = factory;
    }

    public DatabaseActionFunction(QueryOperation operation, int number) {
        this.kind = number;
        this.value = operation;
    }

    public DatabaseActionFunction(UpdateOperation operation, int number) {
        this.kind = number;
        this.value = operation;
    }

    public DatabaseActionFunction(ResultFuture future, int number) {
        this.kind = number;
        this.value = future;
    }

    @Override
    public final ChainedFuture apply(RecommendedStreamFragmentPeer recommendedStreamFragmentPeer, Object obj) {
        ResultFuture pendingFuture;
        int i = this.kind;
        Object target = this.value;
        // Kinds 0 to 7 have their own case; any other kind, such as 8, falls to the default
        // branch, which expects a ConnectionFactory target and an SQLiteDatabase argument.
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) target;
                Integer num = (Integer) obj;
                // Waits for all futures in the stored iterable, then maps the resulting list
                // through an IntegerFunction built from the Integer argument, running on the
                // direct executor.
                return ChainedFuture.from(FutureUtils2.allAsList(iterable).transform(TraceWrappers.wrapFunction(new IntegerFunction(num, 1)), DirectExecutor.INSTANCE));
            case 1:
                CommentDeleteListener listener = (CommentDeleteListener) target;
                ResultHolder holder = (ResultHolder) obj;
                // Returns null rather than a future when the holder is null or its optional value
                // is empty.
                if (holder != null && ((Optional2) holder.value()).isPresent()) {
                    return ChainedFuture.from(FutureUtils2.immediateFuture(listener.visualElements.find(((CacheableData) ((Optional2) holder.value()).get()).bytes)));
                }
                return null;
            case 2:
                // Kinds 2 and 3 differ only in the second argument given to CacheRecordQuery, 1
                // here and 0 below.
                pendingFuture = ((TransactionRunner) obj).submit(new CacheRecordQuery((String) target, 1));
                return ChainedFuture.from(pendingFuture);
            case 3:
                pendingFuture = ((TransactionRunner) obj).submit(new CacheRecordQuery((String) target, 0));
                return ChainedFuture.from(pendingFuture);
            case 4:
                return ConnectionSetup.prepare((SqlConnection) obj);
            case 5:
                return ChainedFuture.from(((SqlConnection) obj).executeUpdate((UpdateOperation) target));
            case 6:
                return ChainedFuture.from(((SqlConnection) obj).executeQuery((QueryOperation) target));
            case 7:
                ResultFuture pendingFuture2 = (ResultFuture) target;
                return ChainedFuture.from(pendingFuture2);
            default:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                ConnectionFactory factory = (ConnectionFactory) target;
                Executor executor = factory.executor;
                // With write-ahead logging on, the connection gets the factory's WAL executor in
                // its first executor slot; otherwise the plain executor fills both slots.
                final SqlConnection connection = database.isWriteAheadLoggingEnabled() ? new SqlConnection(database, factory.walExecutor, executor, factory.config) : new SqlConnection(database, executor, executor, factory.config);
                return ConnectionFactory.attach(FutureUtils2.immediateFuture(connection), new ConnectionCallback(connection, 0));
        }
    }
}
