package unnamed;

/**
 * A database job of the stream store: applied to the TransactionRunner of the stream database, it
 * submits its task and gives the task's future.
 */
public interface RemoteCall {
    ChainedFuture apply(RecommendedStreamFragmentPeer closer, Object runner);
}
