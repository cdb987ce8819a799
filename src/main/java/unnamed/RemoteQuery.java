package unnamed;

/**
 * A read of the stream store: invoked with the TransactionRunner of the stream database, it
 * submits its task and gives the result to come.
 */
public interface RemoteQuery {
    RemoteResult invoke(RecommendedStreamFragmentPeer closer, Object runner);
}
