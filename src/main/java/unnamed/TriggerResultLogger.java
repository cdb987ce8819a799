package unnamed;

import j$.time.Instant;

import java.util.Map;

/**
 * Sends, once the stored results of the features that joined a fetch already in flight are read,
 * how many of them had a stored result that had not expired at the time of the query (count) and
 * how many had none (depth).
 */
public final class TriggerResultLogger implements Runnable {
    private final AvailabilityOrchestrator orchestrator;
    private final Instant evaluationTime;
    private final ImmutableSet features;
    private final Map storedByFeature;
    private final Map resultsByFeature;
    private final Map inFlightByFeature;
    private final FunctionSender sender;

    public TriggerResultLogger(AvailabilityOrchestrator orchestrator, Instant evaluationTime, ImmutableSet features, Map storedByFeature,
            Map resultsByFeature, Map inFlightByFeature, FunctionSender sender) {
        this.orchestrator = orchestrator;
        this.evaluationTime = evaluationTime;
        this.features = features;
        this.storedByFeature = storedByFeature;
        this.resultsByFeature = resultsByFeature;
        this.inFlightByFeature = inFlightByFeature;
        this.sender = sender;
    }

    @Override
    public final void run() {
        int count = 0;
        for (Object feature : this.features) {
            ListenableFuture stored = (ListenableFuture) this.storedByFeature.get(feature);
            CachedFeatureEntry entry = stored == null ? null : FeatureRefreshCallable.storedEntry(stored);
            if (entry != null && entry.expireTime.isAfter(this.evaluationTime)) {
                count++;
            }
        }
        this.sender.setCount(count);
        this.sender.setDepth(this.features.size() - count);
        this.sender.setEnabled(true);
        this.sender.send();
    }
}
