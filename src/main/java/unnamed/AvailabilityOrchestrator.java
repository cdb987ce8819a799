package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.stream.Stream;

/**
 * What the calendar availability service works through: the features that are in flight for its
 * environment (the repository that fetches them from the people-intelligence service), the store
 * of the feature results already fetched, the executor of its steps, and what its metrics are
 * sent with.
 */
public final class AvailabilityOrchestrator {
    public final ServiceEnvironment environment;
    public final StoreRegistry registry;
    public final FeatureStore store;
    public final Executor executor;
    public final SessionMetricSinks request;
    public final ValueHandle valueHandle;
    public final TaskRunner runner;
    public final Clock clock;
    public final Map listeners;
    /** The fetches in flight, and the fetching of the features that are missing or stale. */
    public final AssistiveFeatureRepository eventResolver;
    /** The feature results already fetched. */
    public final FeatureStore featureLoader;

    public AvailabilityOrchestrator(ServiceEnvironment environment, StoreRegistry registry, FeatureStore store, Executor executor,
            SessionMetricSinks request, ValueHandle valueHandle, TaskRunner runner, Clock clock, Map listeners) {
        this.environment = environment;
        this.registry = registry;
        this.store = store;
        this.executor = executor;
        this.request = request;
        this.valueHandle = valueHandle;
        this.runner = runner;
        this.clock = clock;
        this.listeners = listeners;
        this.eventResolver = registry.getSubscriber(environment);
        this.featureLoader = store;
    }

    /** The features grouped by their type, in the order given. */
    public static ListGrouping groupByType(Collection features) {
        return (ListGrouping) Collection$_EL.stream(features).collect(StreamCollectors.toListMultimap(MappingFunction.ENTRY_TYPE, Function$_CC.identity()));
    }

    /** The futures that the map holds for the given features, skipping features that it lacks. */
    public static Stream futuresFor(Collection features, Map futuresByFeature) {
        return Collection$_EL.stream(features).map(futuresByFeature::get).filter(Objects::nonNull);
    }

    /**
     * Whether a response of the service answered the feature: true when it holds a result for the
     * feature's target with status 2 (found); the response's results were written to the store.
     */
    public final boolean handleResult(FeatureStateProto feature, AssistiveFeaturesResponse response) {
        TargetKey target = feature.feature == null ? TargetKey.DEFAULT_INSTANCE : feature.feature;
        for (Object item : response.results) {
            FeatureResult result = (FeatureResult) item;
            TargetKey resultTarget = result.target == null ? TargetKey.DEFAULT_INSTANCE : result.target;
            FeatureStatus status = result.status == null ? FeatureStatus.DEFAULT_INSTANCE : result.status;
            if (resultTarget.equals(target) && Utils.toEnumValue(status.code) == 2) {
                return true;
            }
        }
        return false;
    }
}
