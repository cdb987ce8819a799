/*
 * Loads one card stream, named by a stream key, from local storage or from a network provider, and
 * writes fetched cards back to storage. fetch asks the provider for cards and chains
 * DispatchAsyncFunction with this loader, a collector from the provider and the provider itself;
 * storeResult is the write step that turns a fetched page into a storage request. createSource
 * reads stored data through the cache key only until a fetched result has been stored, and the
 * started flag records that switch. Every asynchronous step runs on the store's executor.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CardStreamLoader implements DataSource {
    public final StreamDataManager store;
    public final String cacheKey;
    public final StreamProvider request;
    private final List params;
    public final String streamKey;
    public final List cards;
    public final List childrenCards;
    public final int pageSize;
    public final String sessionId;
    /**
     * Set by storeResult; once true, createSource stops reading through the cache key.
     */
    final AtomicBoolean started;
    /**
     * True when a non-empty cache key was given; it is fixed for the loader's life.
     */
    final boolean cacheHit;
    /**
     * Starts out equal to cacheHit.
     */
    public final AtomicBoolean cacheValid;

    public CardStreamLoader(StreamDataManager storage, String cacheKey, StreamProvider request, List params, String streamKey, List cards, List childrenCards, int pageSize, String sessionId) {
        store = storage;
        this.cacheKey = cacheKey;
        this.request = request;
        this.params = params;
        this.streamKey = streamKey;
        this.cards = cards;
        this.childrenCards = childrenCards;
        this.pageSize = pageSize;
        this.sessionId = sessionId;
        started = new AtomicBoolean();
        cacheHit = !TextUtils.isEmpty(cacheKey);
        cacheValid = new AtomicBoolean(cacheHit);
    }

    @Override
    public final ListenableFuture fetch() {
        ListenableFuture cards1 = this.request.fetchCards(null, params);
        CardCollectorProvider storage = (CardCollectorProvider) store.collectorProvider;
        return Futures2.transformAsync(cards1, TraceWrappers.wrapAsyncFunction(new DispatchAsyncFunction(this, storage.get(), streamKey, request, 4)), store.executor);
    }

    @Override
    public final Object getKey() {
        return store.buildStreamKey(streamKey);
    }

    @Override
    public final ValueSet createSource() {
        ListenableFuture future;
        // Example: with cacheKey "k" and nothing stored yet, the read uses the key and runs
        // CacheCheckFunction; after storeResult, or with an empty or null key, the plain read is
        // used.
        if (cacheHit && !started.get()) {
            future = Futures2.transformAsync(store.storage.readWithCacheKey(streamKey, cacheKey), TraceWrappers.wrapAsyncFunction(new CacheCheckFunction(this, 1)), store.executor);
        } else {
            future = store.storage.read(streamKey);
        }
        // Both paths end in CachedResultFunction, so callers get the same result shape whichever
        // read ran.
        return ValueSet.of(ChainedFuture.from(Futures2.transformAsync(future, TraceWrappers.wrapAsyncFunction(new CachedResultFunction(this, 20)), store.executor)));
    }

    public final ListenableFuture storeResult(CardCollector cardCollector, String streamKey, StreamProvider provider, ShareDialogPeer peer) {
        // Set before the write starts, so createSource calls made while the write is pending
        // already skip the cache-key read.
        started.set(true);
        Object content = peer.content;
        // Reserves room for every fetched card before collecting them; the content must be a List.
        cardCollector.ensureCapacity(((List) content).size());
        cardCollector.collectCards((List) content);

        CardPageBuilder builder = StreamToken.newBuilder();
        builder.setPopup((String) peer.popup);
        builder.surface = peer.surface;
        StreamToken token = builder.build();
        String streamId = provider.getStreamId();
        StreamStorage storage = store.storage;
        RequestBuilder2 requestBuilder = Request2.newBuilder();
        requestBuilder.streamId = streamKey;
        requestBuilder.isForward = true;
        requestBuilder.forwardContinuationToken = token.forwardContinuationToken;
        requestBuilder.reverseContinuationToken = token.reverseContinuationToken;
        requestBuilder.streamCardIds = cardCollector.cardIds;
        requestBuilder.allCardsList = cardCollector.cards;
        requestBuilder.parentChildRelationships = cardCollector.parentChildRelationships;
        requestBuilder.cacheableDataInfoList = cardCollector.cacheableDataInfos;
        requestBuilder.searchTextList = cardCollector.searchTexts;
        requestBuilder.sortKeyInfoList = cardCollector.sortKeyInfos;
        requestBuilder.cardTagInfoList = cardCollector.cardTagInfos;
        // This request always goes forward and is keyed by the stream key, and it carries both
        // continuation tokens built from the peer's popup and surface.
        ListenableFuture result = storage.writeCardStream(requestBuilder.build());
        Set streamDataManagerHashSet = new SmallArraySet();
        streamDataManagerHashSet.add(streamId);
        // The cache keys of the collected cacheable data are registered against the raw write
        // future, and listeners for the provider's stream id are notified through that same
        // future.
        store.registerKeys(result, CollectionUtils.transform(cardCollector.cacheableDataInfos, KeyExtractors.CACHE_KEY));
        store.notifyListeners(result, streamDataManagerHashSet);
        return StreamDataManager.mapToDefault(result);
    }
}
