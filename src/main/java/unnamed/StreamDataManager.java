/*
 * Loads stream, card and key data through a data client and dispatches each response to whoever
 * watches the affected keys. It keeps per-stream active counts: markStarted adds one, recordExpiry
 * schedules a release two seconds later, and removeExpiredEntries applies due releases before the
 * counts are read. notifyListeners, called after several loads and writes, dispatches the response
 * under an update key for each active stream. storeBytes and fetchStream also register the
 * response under data keys. The count maps are guarded by the instance lock, while data-client
 * calls and dispatches run outside it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Provides/loads streams and manages connection from stream to database. */
public final class StreamDataManager {
    /**
     * Every registration and notification in this class goes through this dispatcher.
     */
    private final ActionableToast toastNotifier;
    public final SquaresDatabaseHelper databaseHelper;
    public final boolean localProviderEnabled;
    private final GunsRegistrationManager gunsRegistrationManager;
    /**
     * Keyed by integer token; within this class only removePending touches it, under the instance
     * lock.
     */
    public final SparseArray pendingRequests;
    public final ProfileData accountProvider;
    public final Clock clock;
    public final DataClient dataClient;
    public final Provider collectorProvider;
    /**
     * Maps a stream id to its number of active holders. Counts at zero or below are removed, so
     * each key present has a positive count and the key set is the list of streams to notify.
     */
    private final Map<String, Integer> activeCounts;
    /**
     * Maps a stream id to wall-clock deadlines from recordExpiry. Each deadline stands for one
     * active count that is released when it passes, or all at once by markStarted.
     */
    private final Map<String, List<Long>> expirationTimes;
    public final TaskExecutor executor;
    /** The stream store's reads and writes: the data client, under its own type. */
    public final StreamStorage storage;

    public StreamDataManager(final ProfileData accountProvider, final TaskExecutor executor,
                             final ActionableToast toastNotifier, final DataClient dataClient, final GunsRegistrationManager gunsRegistrationManager,
                             final Provider collectorProvider, final Clock clock, final SquaresDatabaseHelper databaseHelper,
                             final Set localProviderEnabledHolder) {
        this.accountProvider = accountProvider;
        this.executor = executor;
        this.toastNotifier = toastNotifier;
        this.gunsRegistrationManager = gunsRegistrationManager;
        this.dataClient = dataClient;
        // The cast throws ClassCastException at construction if the data client does not also
        // implement StreamStorage.
        this.storage = (StreamStorage) dataClient;
        this.collectorProvider = collectorProvider;
        this.clock = clock;
        this.databaseHelper = databaseHelper;
        this.pendingRequests = new SparseArray();
        this.activeCounts = new ArrayMap();
        this.expirationTimes = new ArrayMap();
        // Only the first element of the set is read; an empty set disables the local provider, and
        // fetchLocal then refuses to run.
        this.localProviderEnabled = !localProviderEnabledHolder.isEmpty() && ((Boolean) localProviderEnabledHolder.iterator().next()).booleanValue();
    }

    /** Drops expiry times that have passed, releasing the active count each of them held. */
    private final synchronized void removeExpiredEntries() {
        Iterator iterator = this.expirationTimes.keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Iterator expiryIterator = ((List) this.expirationTimes.get(key)).iterator();

            while (expiryIterator.hasNext()) {
                Long entry = (Long) expiryIterator.next();
                // The clock is read for each entry, and the comparison is strict, so an entry
                // exactly at its deadline stays until a later sweep.
                if (this.clock.wallTimeMillis() > entry) {
                    this.adjustActiveCount(key, -1);
                    expiryIterator.remove();
                }
            }
        }

        // A second pass drops keys whose lists became empty, so markStarted and recordExpiry only
        // find keys that still have deadlines.
        iterator = this.expirationTimes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((List) entry.getValue()).isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * Adds delta to the count, treating a missing key as 0, and removes the key when the sum is
     * zero or below; for example, count 1 with delta -3 removes the key rather than storing -2.
     */
    private final synchronized void adjustActiveCount(final String streamId, final int delta) {
        int currentCount = (this.activeCounts.containsKey(streamId) ? this.activeCounts.get(streamId).intValue() : 0) + delta;
        if (currentCount <= 0) {
            this.activeCounts.remove(streamId);
        } else {
            this.activeCounts.put(streamId, currentCount);
        }

    }

    private final void registerKey(final ListenableFuture response, final String key) {
        this.toastNotifier.dispatch(response, key);
    }

    /**
     * Builds a CardInfo from one page request plus the cards, parent-child relations, cacheable
     * data, tags and sort keys that the collector gathers from it. It then loads either the latest
     * cards or one stream's cards from position 0. The response is registered under every
     * collected cache key and sent to all active streams.
     */
    private final ListenableFuture fetchStream(final PageRequest context, final String streamId, final boolean isLatest) {
        List<PageRequest> cards = new ArrayList();
        cards.add(context);
        CardCollector collector = ((CardCollectorProvider) this.collectorProvider).get();
        // Capacity is sized to the one-element request list before collecting.
        collector.ensureCapacity(cards.size());
        collector.collectCards((List) cards);
        CardInfoBuilder sortKeyBuilder = CardInfo.newBuilder();
        sortKeyBuilder.card = context;
        sortKeyBuilder.allCardsList = collector.cards;
        sortKeyBuilder.parentChildRelationships = collector.parentChildRelationships;
        sortKeyBuilder.cacheableDataInfoList = collector.cacheableDataInfos;
        sortKeyBuilder.cardTagInfoList = collector.cardTagInfos;
        sortKeyBuilder.sortKeyInfoList = collector.sortKeyInfos;
        ListenableFuture result;
        if (isLatest) {
            result = this.dataClient.loadLatestCards(sortKeyBuilder.build());
        } else {
            DataClient dataClient = this.dataClient;
            // The stream id and position are set only for a stream load; a latest load leaves them
            // as the builder has them.
            sortKeyBuilder.streamId = streamId;
            sortKeyBuilder.setPosition(0);
            result = dataClient.loadStreamCards(sortKeyBuilder.build());
        }

        List cacheKeys = CollectionUtils.transform(collector.cacheableDataInfos, KeyExtractors.CACHE_KEY);
        this.registerKeys(result, cacheKeys);
        // A null except set means no active stream is skipped.
        this.notifyListeners(result, (Set) null);
        return result;
    }

    /**
     * Chains two transforms on the fetcher's stream load, both on the direct executor, so each
     * runs on whichever thread completes the previous future.
     */
    public static final ListenableFuture fetchStreamData(final CommentListFetcher fetcher) {
        return Futures2.transform(Futures2.transform(fetcher.factory.loadStream(fetcher.getStreamId()), new TransformFunction(fetcher, 5), DirectExecutor.INSTANCE), new StreamTransform(fetcher, 2), DirectExecutor.INSTANCE);
    }

    /**
     * An identity transform gives a new future carrying the same result or failure.
     */
    public static ListenableFuture mapToDefault(final ListenableFuture dataResponse) {
        return Futures2.transform(dataResponse, Preconditions.identity(), DirectExecutor.INSTANCE);
    }

    /**
     * Returns false when there is no view info. Direction 1 reads the forward token and any other
     * nonzero direction reads the reverse token. A refresh is needed only when that token is null
     * or empty and the loaded count differs from the requested count; for example, direction 1, an
     * empty forward token, 10 requested and 7 loaded gives true. Direction 0 throws
     * NullPointerException.
     */
    public static boolean needsRefresh(final StreamViewInfo streamViewInfo, final StreamDescription description, final int numberOfCardsLoaded) {
        if (streamViewInfo == null) {
            return false;
        } else {
            int direction = description.direction;
            int numberOfCardsRequested = description.numberOfCardsRequested;
            if (direction == 0) {
                throw null;
            }
            return TextUtils.isEmpty(direction == 1 ? streamViewInfo.forwardContinuationToken : streamViewInfo.reverseContinuationToken) && numberOfCardsRequested != numberOfCardsLoaded;
        }
    }

    public final DataSource createStream(final StreamDescription description) {
        if (!description.newStream) {
            // For an existing stream, a streamViewId of 0 uses a database-wrapped ResultSupplier
            // named streamWithDefault and any other id uses a StreamLoader; a null streamViewId
            // throws NullPointerException when unboxed for the comparison.
            return description.streamViewId == 0 ? this.gunsRegistrationManager.wrapCallback(this.databaseHelper.wrapCallable(new ResultSupplier(this, description, 0), "streamWithDefault")) : this.gunsRegistrationManager.wrapCallback(new StreamLoader(this, description));
        } else {
            StreamProvider provider = description.streamProvider;
            return this.gunsRegistrationManager.wrapCallback(new CardStreamLoader(this, description.tag, provider, description.cardTypes, provider.getStreamId(), description.disallowedCardTags, description.whitelistedCardTags, description.numberOfCardsRequested, description.sortKeyFieldName));
        }
    }

    /**
     * The key doubles as the name given to the wrapped callable.
     */
    public final DataSource streamForKey(final String key) {
        return this.databaseHelper.wrapCallable(new ResultSupplier(this, key, 1), key);
    }

    public final ListenableFuture loadByKey(final String key) {
        ListenableFuture dataResponse = this.dataClient.getByKey(key);
        this.notifyListeners(dataResponse, (Set) null);
        return dataResponse;
    }

    public final ListenableFuture loadAll(final Collection collection) {
        ListenableFuture dataResponse = Futures2.transform(this.dataClient.getAll(collection), TraceWrappers.wrapFunction(TaskFunction.CASE_19), this.executor);
        this.notifyListeners(dataResponse, (Set) null);
        return dataResponse;
    }

    /**
     * Sweeps expired deadlines first so that streams whose grace period has ended are left out. It
     * then snapshots the active ids under the lock and queries pending data for them outside it.
     */
    public final ListenableFuture loadPending(final long timeNow) {
        this.removeExpiredEntries();
        List keys;
        synchronized (this) {
            keys = CollectionUtils.copyOf(this.activeCounts.keySet());

        }

        return this.dataClient.getPending(keys, timeNow);
    }

    /**
     * Unlike the load methods above, this notifies no listeners.
     */
    public final ListenableFuture loadStream(final String string) {
        return Futures2.transform(this.dataClient.getStream(string), TraceWrappers.wrapFunction(new StreamTransform(this, 3)), DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadRaw(final String key) {
        return this.dataClient.getRaw(key);
    }

    public final ListenableFuture loadLatest(final PageRequest card) {
        return fetchStream(card, null, true);
    }

    /**
     * Joins the word stream, the account provider's toString and the key with no separator, so
     * account text A and key K give streamAK.
     */
    public final String buildStreamKey(final String streamKey) {
        return "stream" + this.accountProvider.toString() + streamKey;
    }

    /**
     * Unlike storeValue, the write is also dispatched under its own key, so watchers of that key
     * hear of it as well as the active streams.
     */
    public final ListenableFuture storeBytes(final String key, final byte[] data) {
        ListenableFuture dataResponse = this.dataClient.putBytes(key, data);
        this.registerKey(dataResponse, key);
        this.notifyListeners(dataResponse, (Set) null);
        return dataResponse;
    }

    public final ListenableFuture storeValue(final String key, final String data) {
        ListenableFuture dataResponse = this.dataClient.putValue(key, data);
        this.notifyListeners(dataResponse, (Set) null);
        return dataResponse;
    }

    /**
     * Builds the key that notifyListeners dispatches to: stream s7 in account 3 gives
     * update_stream:s7:3.
     */
    public final String buildUpdateKey(final String string) {
        return "update_stream:" + string + ":" + this.accountProvider.accountId;
    }

    /**
     * Cancels all pending expiries for the stream by subtracting one count per deadline, then adds
     * one. For example, a count of 3 with two deadlines becomes 1 and then 2, so a restart within
     * the grace period does not stack counts.
     */
    public final synchronized void markStarted(final String string) {
        if (this.expirationTimes.containsKey(string)) {
            this.adjustActiveCount(string, -((List) this.expirationTimes.get(string)).size());
            this.expirationTimes.remove(string);

        }

        this.adjustActiveCount(string, 1);
    }

    /** Keeps the stream counted as active for two more seconds. */
    public final synchronized void recordExpiry(final String streamId) {
        List expirations;
        if (this.expirationTimes.containsKey(streamId)) {
            expirations = (List) this.expirationTimes.get(streamId);
        } else {
            expirations = new ArrayList(2);
            this.expirationTimes.put(streamId, expirations);
        }

        // Each call appends one deadline without changing the count; when a sweep finds the
        // deadline past, the count drops by one, undoing one earlier markStarted.
        expirations.add(this.clock.wallTimeMillis() + TimeUnit.SECONDS.toMillis(2L));
    }

    public final synchronized void removePending(final Integer token) {
        this.pendingRequests.delete(token);
    }

    public final ListenableFuture fetchStreamWithKey(final PageRequest context, final String streamId) {
        return this.fetchStream(context, streamId, false);
    }

    /**
     * Fails through Preconditions.checkArgument when the local provider is disabled. It builds the
     * same CardInfo as fetchStream for the converted stream id and loads that stream's cards, then
     * runs ChildrenFetcher on the executor. The position passed on is shifted by
     * Integer.MIN_VALUE, so position 5 becomes -2147483643.
     */
    public final ListenableFuture fetchLocal(final String streamName, final PageRequest context, final int position) {
        Preconditions.checkArgument(this.localProviderEnabled, "Local provider is disabled.");
        String streamId = CardResultFactory.toStreamId(streamName);
        List<PageRequest> cards = new ArrayList();
        cards.add(context);
        CardCollector collector = ((CardCollectorProvider) this.collectorProvider).get();
        collector.ensureCapacity(cards.size());
        collector.collectCards((List) cards);
        DataClient dataClient = this.dataClient;

        CardInfoBuilder sortKeyBuilder = CardInfo.newBuilder();
        sortKeyBuilder.streamId = streamId;
        sortKeyBuilder.card = context;
        sortKeyBuilder.cardTagInfoList = collector.cardTagInfos;
        sortKeyBuilder.sortKeyInfoList = collector.sortKeyInfos;
        sortKeyBuilder.allCardsList = collector.cards;
        sortKeyBuilder.parentChildRelationships = collector.parentChildRelationships;
        sortKeyBuilder.cacheableDataInfoList = collector.cacheableDataInfos;
        // Unlike fetchStream, no cache keys are registered here; only the active streams are
        // notified.
        ListenableFuture result = Futures2.transformAsync(dataClient.loadStreamCards(sortKeyBuilder.build()), TraceWrappers.wrapAsyncFunction(new ChildrenFetcher(this, streamId, context, position + Integer.MIN_VALUE)), this.executor);
        this.notifyListeners(result, (Set) null);
        return result;
    }

    /**
     * Registers the same response under each key in order; an empty list registers nothing.
     */
    public final void registerKeys(final ListenableFuture dataResponse, final List keys) {
        Iterator iterator = keys.iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            this.registerKey(dataResponse, key);
        }

    }

    public final DataSource wrapStream(final DataSource streamFuture) {
        return new DelegatingLoader(this, streamFuture);
    }

    /**
     * Dispatches the future from FutureUtils2.immediateFuture(null) under the account's stream
     * key, so the update is signalled without loading data.
     */
    public final void notifyStreamUpdated(final String s) {
        this.toastNotifier.dispatchAsync(FutureUtils2.immediateFuture(null), this.buildStreamKey(s));
    }

    /**
     * Sweeps expired deadlines, returns early if no stream is active, and otherwise copies the
     * active ids under the lock so dispatching happens without holding it. Each id not in except
     * gets the response under its update key; for ids s1 and s2 with except {s2}, only s1's update
     * key is dispatched.
     */
    public final void notifyListeners(final ListenableFuture response, final Set except) {
        removeExpiredEntries();
        List keys;
        synchronized (this) {
            if (this.activeCounts.isEmpty()) {
                return;
            }

            keys = new ArrayList(this.activeCounts.size());
            keys.addAll(this.activeCounts.keySet());
        }

        Iterator iterator = keys.iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (except == null || !except.contains(key)) {
                this.toastNotifier.dispatch(response, this.buildUpdateKey(key));
            }
        }
    }
}
