package unnamed;

import java.util.ArrayList;

/**
 * The stream store's reads and writes as futures: each runs as one task, in its own transaction,
 * on the TransactionRunner of the stream database.
 */
public final class StreamStorage {
    public final StreamStore store;
    private final TransactionRunner runner;

    public StreamStorage(StreamStore store, TransactionRunner runner) {
        this.store = store;
        this.runner = runner;
    }

    /** The StreamViewInfo of the view, or null when there is none. */
    public final ChainedFuture readStreamView(Integer streamViewId) {
        return new ViewIdRequest(streamViewId.intValue()).invoke(null, runner).future;
    }

    /** The page of cards that the description asks for. */
    public final ChainedFuture readCards(StreamDescription description) {
        return new StreamDbDispatcher(store, description, 7).apply(null, runner);
    }

    /** The children of the cards that the description asks for. */
    public final ChainedFuture readChildCards(StreamDescription description) {
        return new StreamDbDispatcher(store, description, 4).apply(null, runner);
    }

    /** How many cards the described view holds. */
    public final ChainedFuture readCardCount(StreamDescription description) {
        return new RemoteCardQuery(store, description.streamViewId.intValue(), description, 1).invoke(null, runner).future;
    }

    /**
     * Writes a page into a view: a request with a stream id makes a new view of that stream, one
     * without adds to the view that it names. Gives the view's id, or null when that view is gone.
     */
    public final ChainedFuture writeStreamView(Request2 request) {
        return ChainedFuture.from(runner.submit(new StreamViewWriter(store, request.streamId == null,
            request.streamId, request.streamViewId, Boolean.TRUE.equals(request.isForward),
            request.forwardContinuationToken, request.reverseContinuationToken, request.allCardsList,
            request.parentChildRelationships, request.cacheableDataInfoList, request.streamCardIds,
            request.sortKeyInfoList, request.cardTagInfoList, request.searchTextList, new ArrayList())));
    }
}
