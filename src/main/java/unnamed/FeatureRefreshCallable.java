package unnamed;

import j$.time.Instant;
import j$.util.Optional;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * The availability service's step once the stored results of the asked features are read: asks
 * the service for each feature that has no stored result, or one due for a refresh at the time of
 * the query, and gives the futures of those fetches by feature (features already in flight join
 * their fetch).
 */
public final class FeatureRefreshCallable implements Callable {
    private final AvailabilityOrchestrator orchestrator;
    private final Map storedByFeature;
    private final Instant evaluationTime;
    private final UUID lifecycleId;

    public FeatureRefreshCallable(AvailabilityOrchestrator orchestrator, Map storedByFeature, Instant evaluationTime, UUID lifecycleId) {
        this.orchestrator = orchestrator;
        this.storedByFeature = storedByFeature;
        this.evaluationTime = evaluationTime;
        this.lifecycleId = lifecycleId;
    }

    @Override
    public final Object call() {
        ImmutableSetBuilder toFetch = ImmutableSet.builder();
        for (Object feature : this.storedByFeature.keySet()) {
            CachedFeatureEntry entry = storedEntry((ListenableFuture) this.storedByFeature.get(feature));
            if (entry == null || !entry.refreshTime.isAfter(this.evaluationTime)) {
                toFetch.add(feature);
            }
        }
        return this.orchestrator.eventResolver.fetchFeatures(toFetch.build(), this.lifecycleId);
    }

    /** The entry that a done read of the store gave, or null when it gave none or failed. */
    static CachedFeatureEntry storedEntry(ListenableFuture stored) {
        Object value = FutureUtils2.getResultOrNull(stored);
        return value == null ? null : (CachedFeatureEntry) ((Optional) value).orElse(null);
    }
}
