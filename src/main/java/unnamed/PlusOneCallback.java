package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs once a comment's plus-one RPC and the local store of the toggled state have both succeeded
 * (CommentPlusOnePresenter, kind 1): gives the server's answer. The state and comment that the
 * presenter hands in are already stored, so only the RPC is read.
 */
final class PlusOneCallback implements Callable {
    private final Future rpcFuture;

    PlusOneCallback(CommentPlusOnePresenter presenter, Future rpcFuture, FlagSet plusOneState, ItemDetail commentData, int kind) {
        this.rpcFuture = rpcFuture;
    }

    @Override
    public final Object call() throws Exception {
        return (AttributeHolder) FutureUtils2.getDone(rpcFuture);
    }
}
