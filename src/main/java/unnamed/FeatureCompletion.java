package unnamed;

import j$.time.Instant;
import j$.util.Optional;

import java.util.Map;

/**
 * The result of one asked feature, once its stored result and the refresh fetches are done: the
 * stored result while it has not expired at the time of the query, else the result that the
 * feature's fetch wrote to the store, else none (an empty Optional).
 */
public final class FeatureCompletion implements FutureSource {
    private final AvailabilityOrchestrator orchestrator;
    private final ListenableFuture storedFuture;
    private final ListenableFuture fetchesFuture;
    private final Instant evaluationTime;
    private final Map inFlightByFeature;
    private final FeatureStateProto feature;

    public FeatureCompletion(AvailabilityOrchestrator orchestrator, ListenableFuture storedFuture, ListenableFuture fetchesFuture,
            Instant evaluationTime, Map inFlightByFeature, FeatureStateProto feature) {
        this.orchestrator = orchestrator;
        this.storedFuture = storedFuture;
        this.fetchesFuture = fetchesFuture;
        this.evaluationTime = evaluationTime;
        this.inFlightByFeature = inFlightByFeature;
        this.feature = feature;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        CachedFeatureEntry stored = FeatureRefreshCallable.storedEntry(this.storedFuture);
        if (stored != null && stored.expireTime.isAfter(this.evaluationTime)) {
            return FutureUtils2.immediateFuture(Optional.of(stored.result));
        }
        Map fetches = (Map) FutureUtils2.getDone(this.fetchesFuture);
        ListenableFuture fetch = (ListenableFuture) fetches.get(this.feature);
        if (fetch == null) {
            return FutureUtils2.immediateFuture(Optional.empty());
        }
        // The fetch writes its results to the store before it is done; the feature's entry is read
        // back from there, so that results given for an equivalent target count too.
        return Futures2.transformAsync(fetch,
                ignored -> (ListenableFuture) this.orchestrator.featureLoader.load(ImmutableList.of(this.feature)).get(this.feature),
                this.orchestrator.executor).transform(FeatureCompletion::resultOf, DirectExecutor.INSTANCE);
    }

    private static Object resultOf(Object stored) {
        CachedFeatureEntry entry = (CachedFeatureEntry) ((Optional) stored).orElse(null);
        return entry == null ? Optional.empty() : Optional.of(entry.result);
    }
}
