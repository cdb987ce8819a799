package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The stream store's reads and writes as futures (the DataClient that StreamDataManager is given):
 * each runs as one task of the stream store, in its own transaction, on the TransactionRunner of
 * the stream database.
 */
public final class StreamStorage implements DataClient {
    public final StreamStore store;
    private final TransactionRunner runner;

    public StreamStorage(StreamStore store, TransactionRunner runner) {
        this.store = store;
        this.runner = runner;
    }

    /** Opens the store's database, by the name that the store was given. */
    public StreamStorage(StreamStore store) {
        this(store, store.eventDispatcher.open(store.databaseName, store.executor));
    }

    /**
     * Writes a page into a view: a request with a stream id makes a new view of that stream, one
     * without adds to the view that it names. Gives the view's id, or null when that view is gone.
     */
    @Override
    public final ResultFuture writeStreamView(Request2 request) {
        return runner.submit(new StreamViewWriter(store, request.streamId == null,
            request.streamId, request.streamViewId, Boolean.TRUE.equals(request.isForward),
            request.forwardContinuationToken, request.reverseContinuationToken, request.allCardsList,
            request.parentChildRelationships, request.cacheableDataInfoList, request.streamCardIds,
            request.sortKeyInfoList, request.cardTagInfoList, request.searchTextList, new ArrayList()));
    }

    /** Deletes the views of every stream but the given ones that are older than the retention. */
    @Override
    public final ResultFuture getPending(List streamIds, long retentionMillis) {
        return runner.run(new PruneStreamViewsTask(store, streamIds, retentionMillis));
    }

    /** Deletes every view of the stream. */
    @Override
    public final ResultFuture getByKey(String streamId) {
        return runner.run(new DeleteStreamViewsTask(store, streamId));
    }

    /** The stored card with its children. */
    @Override
    public final ResultFuture getStream(String cardId) {
        return runner.submit(new StreamDbTask(store, cardId, 3));
    }

    /** The cacheable data stored under the id, or the absent value. */
    @Override
    public final ResultFuture getRaw(String cacheableDataId) {
        return runner.submit(new CacheRecordQuery(cacheableDataId, 0));
    }

    /** The page of cards that the description asks for. */
    @Override
    public final ResultFuture readCards(StreamDescription description) {
        return runner.submit(new CardsQuery(store, description));
    }

    /** The children of the cards that the description asks for. */
    @Override
    public final ResultFuture readChildCards(StreamDescription description) {
        return runner.submit(new CardsWithChildrenQuery(store, description));
    }

    /** How many cards the described view holds. */
    @Override
    public final ResultFuture readCardCount(StreamDescription description) {
        return runner.submit(new CardLookupTask(store, description.streamViewId.intValue(), description, 1));
    }

    /** The StreamViewInfo of the view, or null when there is none. */
    @Override
    public final ResultFuture readStreamView(int streamViewId) {
        return runner.submit(new ViewIdTask(streamViewId));
    }

    /** The view of the stream that holds the tag, or null. */
    @Override
    public final ResultFuture readWithCacheKey(String streamId, String streamTag) {
        return runner.submit(new StreamDbTask(streamId, streamTag, 0));
    }

    /** Stores the bytes as cacheable data under the key. */
    @Override
    public final ResultFuture putBytes(String key, byte[] data) {
        return runner.submit(new StreamDbTask(key, data, 2));
    }

    /** Stores the card with all that it brings, in no view. */
    @Override
    public final ResultFuture loadLatestCards(CardInfo info) {
        return runner.submit(new CardsRemoteCallTask(store, info.card, info.allCardsList,
            info.parentChildRelationships, info.cacheableDataInfoList, info.sortKeyInfoList,
            info.cardTagInfoList));
    }

    /** Records the view id and tag on the views of the stream, making one if it has none. */
    @Override
    public final ResultFuture readPage(String streamId, String tag, int viewId) {
        return runner.submit(new CardLookupTask(streamId, viewId, tag, 0));
    }

    /** Writes a page into a new view of the request's stream; see writeStreamView. */
    @Override
    public final ResultFuture writeCardStream(Request2 request) {
        return writeStreamView(request);
    }

    /** The newest view of the stream, or the absent value. */
    @Override
    public final ResultFuture read(String streamId) {
        return runner.submit(new CacheRecordQuery(streamId, 1));
    }

    /** Takes the card out of every view of the stream; true if it was in one. */
    @Override
    public final ResultFuture putValue(String streamId, String cardId) {
        return runner.submit(new StreamDbTask(streamId, cardId, 1));
    }

    /** Takes the cards out of every view; gives how many rows went. */
    @Override
    public final ResultFuture getAll(Collection cardIds) {
        return runner.submit(new StreamDbTask(store, cardIds, 4));
    }

    /** Gives the view the tag, which no other view of its stream keeps. */
    @Override
    public final ResultFuture tagStream(int streamViewId, String tag) {
        return runner.submit(new SetStreamTagTask(streamViewId, tag));
    }

    /** Writes the card into every view of its stream at its position, making a view if none. */
    @Override
    public final ResultFuture loadStreamCards(CardInfo info) {
        return runner.submit(new CardWriteTask(store, info.streamId, info.position, info.card,
            info.allCardsList, info.parentChildRelationships, info.cacheableDataInfoList,
            info.sortKeyInfoList, info.cardTagInfoList));
    }
}
