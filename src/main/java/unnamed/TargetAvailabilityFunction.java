package unnamed;

import j$.time.Instant;
import j$.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The availability of one target, once the results of its features are done: the results by
 * feature (a feature whose result failed is left out) handed with the target to the combiner,
 * which gives the future of the availability.
 */
public final class TargetAvailabilityFunction implements FutureSource {
    private final List features;
    private final Map resultsByFeature;
    private final Instant resolutionTime;
    private final BiFunction combiner;
    private final TargetKey target;

    public TargetAvailabilityFunction(List features, Map resultsByFeature, Instant resolutionTime, BiFunction combiner, TargetKey target) {
        this.features = features;
        this.resultsByFeature = resultsByFeature;
        this.resolutionTime = resolutionTime;
        this.combiner = combiner;
        this.target = target;
    }

    @Override
    public final ListenableFuture call() {
        ImmutableMapBuilder results = ImmutableMap.builder();
        for (Object feature : this.features) {
            ListenableFuture future = (ListenableFuture) this.resultsByFeature.get(feature);
            Object result = future == null ? null : FutureUtils2.getResultOrNull(future);
            if (result != null) {
                results.put(feature, (Optional) result);
            }
        }
        return (ListenableFuture) this.combiner.apply(this.target, results.build());
    }
}
