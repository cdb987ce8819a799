/*
 * Answers an availability request for a list of triggers. It expands the triggers into feature
 * states, starts one future per state and returns a future summary for each target key. The
 * constructor takes every dependency from the bundle's providers and builds one
 * AvailabilityOrchestrator. fetchAvailability then drives that orchestrator's resolver, loader and
 * executor, and attaches listeners that report through a MetricsSender made for the call. Every
 * step of one request shares a random lifecycle id and an evaluation instant.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class CalendarAvailabilityServiceImpl implements CalendarAvailabilityService {
    /**
     * Each trigger is expanded against these feature types, and only WALDO is listed.
     */
    private static final ImmutableList DEFAULT_TYPES;
    private final AvailabilityOrchestrator orchestrator;
    public final Clock clock;

    static {
        DEFAULT_TYPES = ImmutableList.of(AssistiveFeatureType.WALDO);
    }

    /**
     * Each dependency is pulled from its provider once, here. The orchestrator gets the system
     * clock from RetryPolicy, while the clock argument is kept for the StoreRegistry values that
     * AvailabilityCombiner builds.
     */
    public CalendarAvailabilityServiceImpl(ServiceEnvironment env, Clock clock, DependencyBundle composite) {
        super();
        Executor2 deps = (Executor2) composite.dependencies;
        StoreRegistry registry = (StoreRegistry) ((Provider2) deps.registryProvider).get();
        FeatureStore store = (FeatureStore) ((Provider2) deps.storeProvider).get();
        Executor executor = ((ExecutorProvider) deps.executorProvider).get();
        SessionMetricSinks requests = (SessionMetricSinks) ((FragmentProvider) deps.requestProvider).instance;
        ValueHandle handle = (ValueHandle) ((FragmentProvider) deps.handleProvider).instance;
        TaskRunner runner = (TaskRunner) ((Provider2) deps.runnerProvider).get();
        Clock orchestratorClock = RetryPolicy.systemClock();
        ((MapProvider) deps.listenersProvider).get();
        Map listenerMap = ((ClassMapFactory) deps.listenerMapProvider).get();
        this.orchestrator = new AvailabilityOrchestrator(env, registry, store, executor, requests, handle, runner, orchestratorClock, listenerMap);
        this.clock = clock;
    }

    @Override
    public final ImmutableMap fetchAvailability(List triggers) {
        // A fresh id per call ties together this request's cached event lookup, refresh callable,
        // metrics and error handling.
        UUID lifecycleId = ObjectFactory2.randomUuid();
        ImmutableList types = DEFAULT_TYPES;
        // Duplicate triggers are dropped before each one is flat-mapped through MapFilter with the
        // default types, so a trigger passed twice is expanded only once.
        ImmutableList availabilityEvents = (ImmutableList) Collection$_EL.stream(triggers).distinct().flatMap(new MapFilter(types, 2)).collect(StreamCollectors.TO_LIST);
        AvailabilityOrchestrator orchestrator = this.orchestrator;
        Instant evaluationTime = Instant.now();
        ValueHandle provider = orchestrator.valueHandle;
        ServiceEnvironment env = orchestrator.environment;
        TimeFormatter handle = (TimeFormatter) provider.value;
        // Built from the providers in the orchestrator's value handle. Every sender created later
        // in this call comes from this object.
        MetricsSender diagnostics = new MetricsSender(env, lifecycleId, (MetricEventSink) ((Provider2) handle.formatter).get(), (UUID) ((Provider2) handle.context).get(), ((TimeSourceFactory) handle.zoneIdProvider).get(), (ValueHandle) ((FragmentProvider) handle.helper).instance);
        // The event count is recorded first, then the distinct feature types among the events.
        diagnostics.setCount(availabilityEvents.size());
        ImmutableList eventTypes = (ImmutableList) Collection$_EL.stream(availabilityEvents).map(MappingFunction.ENTRY_TYPE).distinct().collect(StreamCollectors.TO_LIST);
        diagnostics.addExtras(eventTypes);
        ImmutableMap eventTypeByEvent = orchestrator.eventResolver.getCached(availabilityEvents, lifecycleId);
        // One future per feature state. Nearly everything below waits on these values.
        ImmutableMap featureStatesByFeature = orchestrator.featureLoader.load(availabilityEvents);
        // Once every loaded future has finished, FeatureRefreshCallable runs on the orchestrator's
        // executor and produces the shared refresh future.
        ListenableFuture combinedFutures = FutureUtils2.whenAllComplete(featureStatesByFeature.values()).call(new FeatureRefreshCallable(orchestrator, featureStatesByFeature, evaluationTime, lifecycleId), orchestrator.executor);
        ImmutableMapBuilder interestsByFeature = ImmutableMap.builder();
        Iterator featureIterator = featureStatesByFeature.keySet().iterator();
        while(featureIterator.hasNext()) {
            FeatureStateProto featureState = (FeatureStateProto) featureIterator.next();
            ListenableFuture future = (ListenableFuture) featureStatesByFeature.get(featureState);
            // Each state's own future is paired with the shared refresh future, and its
            // FeatureCompletion runs asynchronously on the executor after both.
            FutureCombiner combinedFeatureFuture = FutureUtils2.whenAllSucceed(future, combinedFutures);
            FeatureCompletion completion = new FeatureCompletion(orchestrator, future, combinedFutures, evaluationTime, eventTypeByEvent, featureState);
            ListenableFuture futureResult = combinedFeatureFuture.callAsync(completion, orchestrator.executor);
            interestsByFeature.put(featureState, futureResult);
        }
        ImmutableMap fragmentFutures = interestsByFeature.build();
        // Cached events that InFlightFilter accepts are grouped by feature type. Each group then
        // gets its own sender with result code 4.
        ImmutableSetMultimap triggerByFeatureResult = (ImmutableSetMultimap) Collection$_EL.stream(eventTypeByEvent.keySet()).filter(new InFlightFilter(eventTypeByEvent)).collect(StreamCollectors.toSetMultimap(MappingFunction.ENTRY_TYPE, Function$_CC.identity()));
        Iterator trigIterator = triggerByFeatureResult.keySet().iterator();
        while(trigIterator.hasNext()) {
            AssistiveFeatureType type = (AssistiveFeatureType) trigIterator.next();
            ImmutableSet originals = triggerByFeatureResult.get(type);
            FunctionSender sender = diagnostics.createSender();
            sender.setResultCode(4);
            sender.setTrigger(type);
            ImmutableMapBuilder futuresBuilder = ImmutableMap.builder();
            // Events without a loaded future are skipped, so the logger may see fewer futures than
            // there are originals.
            for (Object original : originals) {
                Object featureFuture = featureStatesByFeature.get(original);
                if (featureFuture != null) {
                    futuresBuilder.put(original, featureFuture);
                }
            }
            ImmutableMap selectedFutures = futuresBuilder.build();
            Collection futures = selectedFutures.values();
            FutureUtils2.allComplete(futures).addListener(new TriggerResultLogger(orchestrator, evaluationTime, originals, selectedFutures, fragmentFutures, eventTypeByEvent, sender), DirectExecutor.INSTANCE);
        }
        // Loaded states are grouped by feature type. For each type, a sender with code 3 logs once
        // all of that type's distinct futures finish, and a type with no futures gets no listener.
        ListGrouping featureResultsByEventType = AvailabilityOrchestrator.groupByType(featureStatesByFeature.keySet());
        Iterator typeIterator = featureResultsByEventType.keys().iterator();
        while(typeIterator.hasNext()) {
            AssistiveFeatureType type = (AssistiveFeatureType) typeIterator.next();
            ImmutableList triggersGroup = featureResultsByEventType.valuesFor(type);
            FunctionSender diag = diagnostics.createSender();
            diag.setResultCode(3);
            diag.setTrigger(type);
            ImmutableList statesList = (ImmutableList) AvailabilityOrchestrator.futuresFor(triggersGroup, featureStatesByFeature).distinct().collect(StreamCollectors.TO_LIST);
            if(!statesList.isEmpty()) {
                FutureUtils2.allComplete(statesList).addListener(new CacheHitLogger(statesList, evaluationTime, diag), DirectExecutor.INSTANCE);
            }
        }
        // When the refresh future completes, FeatureEvaluationRunnable reports through the shared
        // diagnostics with kind 6.
        combinedFutures.addListener(new FeatureEvaluationRunnable(orchestrator, combinedFutures, diagnostics, fragmentFutures, 6), DirectExecutor.INSTANCE);
        Collection allFragmentFutures = fragmentFutures.values();
        // Completion tracking waits on every per-state completion future, not on the loaded
        // futures.
        EventUtils.trackCompletion(diagnostics, FutureUtils2.allComplete(allFragmentFutures));
        AvailabilityOrchestrator resultOrchestrator = this.orchestrator;
        AvailabilityCombiner resultCollector = new AvailabilityCombiner(this);
        // Taken after all listeners are attached, so it can be later than evaluationTime.
        Instant resolutionTime = Instant.now();
        ImmutableMapBuilder summaries = ImmutableMap.builder();
        // Completion futures are grouped by their state's target key. States without a key fall
        // under the default key.
        ListGrouping events = (ListGrouping) Collection$_EL.stream(fragmentFutures.keySet()).collect(StreamCollectors.toListMultimap(MappingFunction.ENTITY_KEY, Function$_CC.identity()));
        Iterator keyIterator = events.keys().iterator();
        while(keyIterator.hasNext()) {
            TargetKey key = (TargetKey) keyIterator.next();
            ImmutableList scope = events.valuesFor(key);
            ImmutableList collectedFragments = (ImmutableList) AvailabilityOrchestrator.futuresFor(scope, fragmentFutures).collect(StreamCollectors.TO_LIST);
            FutureCombiner left = FutureUtils2.whenAllComplete(collectedFragments);
            TargetAvailabilityFunction result = new TargetAvailabilityFunction(scope, fragmentFutures, resolutionTime, resultCollector, key);
            // Each key's summary waits for all of its futures to complete, then
            // TargetAvailabilityFunction runs with the shared combiner. Any Throwable from that
            // step is handed to DispatchingFunction with kind 5 instead of propagating directly.
            summaries.put(key, Futures2.catching(left.callAsync(result, resultOrchestrator.executor), Throwable.class, new DispatchingFunction(resultOrchestrator, lifecycleId, 5), DirectExecutor.INSTANCE));
        }
        // When the triggers yield no feature states, there are no completion futures, so the
        // returned map is empty.
        return summaries.build();
    }
}
