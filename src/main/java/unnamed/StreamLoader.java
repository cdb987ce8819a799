/*
 * Loads a page of one stream view from local storage and writes fetched pages back as a stream
 * view. fetch shares one in-flight future per stream view id through the store's pendingRequests
 * map, guarded by the store's monitor. createSource reads cards and view info together, adds child
 * cards when asked, and runs PostProcessor kind 0 to decide whether the stored page is enough.
 * Reverse requests take two passes: the card count is read until offsetCalculated is set, and
 * later passes read at reverseOffset.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class StreamLoader implements DataSource {
    public final StreamDataManager store;
    public final StreamDescription request;
    /**
     * Also read by PostProcessor kind 0, where a set flag lets a short reverse page count as
     * complete.
     */
    public final AtomicBoolean offsetCalculated;
    /**
     * -1 means the reverse offset is not yet known; createSource checks this before reading a
     * reverse page.
     */
    public final AtomicInteger reverseOffset;

    public StreamLoader(StreamDataManager storage, StreamDescription request) {
        this.store = storage;
        this.request = request;

        this.offsetCalculated = new AtomicBoolean();
        this.reverseOffset = new AtomicInteger(-1);
    }

    private ListenableFuture combineWithCards(StreamDescription description, ListenableFuture cardsFuture, ListenableFuture streamViewFuture) {
        // Completes only when both the view read and the card read succeed; MultiTaskCallable then
        // merges them on the store executor.
        return FutureUtils2.whenAllSucceed(streamViewFuture, cardsFuture).call(
                TraceWrappers.wrapCallable(new MultiTaskCallable(description, cardsFuture, streamViewFuture, 11)), store.executor
        );
    }

    private ListenableFuture loadStreamViewFuture(StreamDescription description) {
        return Futures2.transformAsync(store.storage.readStreamView(description.streamViewId),
                StorageFunctions.READ_STREAM_VIEW,
                DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture fetch() {
        // Locking on the store makes lookup and insert a single step, so concurrent fetches for
        // the same view id get the same future instead of starting a second storage read.
        synchronized (store) {
            ListenableFuture pending = (ListenableFuture) store.pendingRequests.get(request.streamViewId.intValue());
            if (pending != null) {
                return pending;
            }
            ListenableFuture future2 = loadStreamViewFuture(request);
            ListenableFuture future1 = store.storage.readCards(request);
            ListenableFuture future = combineWithCards(request, future1, future2);
            ListenableFuture result = Futures2.transformAsync(future,
                    TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(this, request, 17)),
                    store.executor);
            // The entry is stored before the completion listener is attached, so the listener runs
            // with the entry in place even when the future is already done.
            store.pendingRequests.put(this.request.streamViewId, result);
            result.addListener(
                    TraceWrappers.wrapRunnable(new TaskRunnable(this, 11)),
                    DirectExecutor.INSTANCE);
            return result;
        }
    }

    @Override
    public final Object getKey() {
        StreamDataManager storage = store;
        StreamDescription payload = request;
        String vStr = payload.streamProvider.getStreamId().toString();
        Integer id = payload.streamViewId;
        int offset = payload.offset;
        int numberOfCardsRequested = payload.numberOfCardsRequested;
        boolean withChildren = payload.withStreamCards;
        int direction = payload.direction;
        String title = StreamDirections.name(direction);
        // Every request field goes into the key, so requests that differ only in offset, count,
        // children flag or direction are kept apart. For example, view 3, offset 0, 20 cards and
        // no children contain "streamViewId:3offset:0numberOfCardsRequested:20withChildren:false".
        return "stream" + vStr + "streamViewId:" + id + "offset:" + offset + "numberOfCardsRequested:" + numberOfCardsRequested + "withChildren:" + withChildren + "direction:" + title;
    }

    @Override
    public final ValueSet createSource() {
        // When zero cards are requested, the result is an absent value stamped with the current
        // wall time, and no storage read is made.
        if (request.numberOfCardsRequested == 0) {
            return ValueSet.of(ChainedFuture.from(FutureUtils2.immediateFuture(CachedValue.of(Optional2.absent(), store.clock.wallTimeMillis()))));
        }
        if (request.direction == 0) {
            throw null;
        }
        // On the first reverse pass, the source is the card-count read mapped by
        // CardCountFunction, not a card read.
        if (request.direction == 2 && !offsetCalculated.get()) {
            return ValueSet.of(ChainedFuture.from(Futures2.transform(
                    store.storage.readCardCount(request),
                    TraceWrappers.wrapFunction(new CardCountFunction(this, 2)),
                    DirectExecutor.INSTANCE)));
        }
        if (request.direction == 0) {
            throw null;
        }
        if (request.direction == 2) {
            // A later reverse pass with reverseOffset still at -1 fails here with
            // IllegalStateException.
            Preconditions.checkState(reverseOffset.get() != -1, "Reverse stream offset not calculated");
        }
        StreamDescription description;
        if (request.direction == 0) {
            throw null;
        }
        if (request.direction == 2) {
            // Reverse reads use a copy of the request whose offset is replaced by reverseOffset;
            // forward reads use the request unchanged.
            StreamDescriptionBuilder builder = new StreamDescriptionBuilder(request);
            builder.setOffset(reverseOffset.get());
            description = builder.build();
        } else {
            description = request;
        }
        ListenableFuture streamViewFuture = loadStreamViewFuture(description);
        ListenableFuture combined = combineWithCards(
                description,
                store.storage.readCards(description),
                streamViewFuture);
        // Child cards are read only when requested, and the combined future then waits for both
        // reads.
        if (description.withStreamCards) {
            ListenableFuture future2 = store.storage.readChildCards(description);
            combined = FutureUtils2.whenAllSucceed(combined, future2).call(TraceWrappers.wrapCallable(new ChildCardsCallable(this, combined, future2, description, 5)), store.executor);
        }
        return ValueSet.of(ChainedFuture.from(Futures2.transform(combined, TraceWrappers.wrapFunction(new PostProcessor(this, description, 0)), DirectExecutor.INSTANCE)));
    }

    public final ListenableFuture buildResult(StreamViewInfo streamViewInfo, ShareDialogPeer peer) {
        StreamDescription description = request;
        Object a = peer.content;

        // Collects the fetched content, which must be a List, into a collector from the provider;
        // its flattened lists fill the write request.
        CardCollector cardCollector = ((CardCollectorProvider) store.collectorProvider).get();
        cardCollector.ensureCapacity(((List) a).size());
        cardCollector.collectCards((List) a);

        int streamViewId = streamViewInfo.streamViewId;
        String streamId = description.streamProvider.getStreamId();

        CardPageBuilder builder = StreamToken.newBuilder();
        builder.surface = peer.surface;
        builder.setPopup((String) peer.popup);
        StreamToken token = builder.build();

        RequestBuilder2 requestBuilder = Request2.newBuilder();
        requestBuilder.setStreamViewId(streamViewId);
        requestBuilder.streamCardIds = cardCollector.cardIds;
        requestBuilder.allCardsList = cardCollector.cards;
        requestBuilder.parentChildRelationships = cardCollector.parentChildRelationships;
        requestBuilder.cacheableDataInfoList = cardCollector.cacheableDataInfos;
        requestBuilder.searchTextList = cardCollector.searchTexts;
        requestBuilder.cardTagInfoList = cardCollector.cardTagInfos;
        requestBuilder.sortKeyInfoList = cardCollector.sortKeyInfos;
        // isForward is true only for direction 1. The write is keyed by the view id from
        // streamViewInfo, not by the request.
        boolean forward = description.direction == 1;
        if (description.direction == 0) {
            throw null;
        }
        requestBuilder.isForward = forward;
        requestBuilder.forwardContinuationToken = token.forwardContinuationToken;
        requestBuilder.reverseContinuationToken = token.reverseContinuationToken;
        Request2 streamRequest = requestBuilder.build();
        ListenableFuture a2 = store.storage.writeStreamView(streamRequest);
        // Unlike CardStreamLoader, cache keys and listeners are tied to the mapped future, and
        // that same future is returned.
        ListenableFuture future = StreamDataManager.mapToDefault(a2);
        Set streamDataManagerHashSet = new SmallArraySet();
        streamDataManagerHashSet.add(streamId);
        store.registerKeys(future, CollectionUtils.transform(cardCollector.cacheableDataInfos, KeyExtractors.CACHE_KEY));
        store.notifyListeners(future, streamDataManagerHashSet);
        return future;
    }
}
