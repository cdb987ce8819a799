/*
 * Runs one of three listener jobs, chosen by caseId. Case 6 waits for a map from features to
 * futures and splits its features by type. For each type, it queues a case 4 runnable to run once
 * that type's futures complete. Cases 4 and 5 pass each feature's result to the orchestrator's
 * handleResult, count the features it accepts, and send that count and the rest on the given
 * FunctionSender. Each constructor fills the slots its own case reads, so the constructor used and
 * the caseId passed must match.
 */
package unnamed;

import com.google.common.collect.Iterables;
import j$.util.Optional;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Cases 4 to 6 of SwitchRunnable, split off: once the futures of the people-intelligence features
 * complete, evaluates them and sends the counts of the evaluation to the metrics sinks.
 */
public final class FeatureEvaluationRunnable implements Runnable {
    /**
     * Any value other than 4, 5 or 6 makes run return without doing anything.
     */
    private final int caseId;
    /**
     * first always holds the orchestrator and fourth the sender. What second and third hold
     * depends on which constructor filled them.
     */
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        // Cases 4 and 5 both use this to count the features whose result handleResult accepted.
        int i = 0;
        switch (this.caseId) {
            case 4:
                ImmutableMap futureMap = (ImmutableMap) this.second;
                ImmutableList featureList = (ImmutableList) this.third;
                FunctionSender functionSender = (FunctionSender) this.fourth;
                AvailabilityOrchestrator processor = (AvailabilityOrchestrator) this.first;
                Iterator listIterator = featureList.listIterator();
                while (listIterator.hasNext()) {
                    FeatureStateProto featureStateProto = (FeatureStateProto) listIterator.next();
                    ListenableFuture listenableFuture = (ListenableFuture) futureMap.get(featureStateProto);
                    try {
                        // When reading the result throws ExecutionException or
                        // IllegalStateException, the exception is recorded on the sender and the
                        // loop goes on, so one failing feature does not stop the others from being
                        // evaluated.
                        AssistiveFeaturesResponse result = (AssistiveFeaturesResponse) FutureUtils2.getResult(listenableFuture);
                        if (processor.handleResult(featureStateProto, result)) {
                            ++i;
                        }
                        continue;
                    } catch (ExecutionException executionException) {
                        functionSender.recordFailure(executionException);
                        continue;
                    } catch (java.lang.IllegalStateException executionException) {
                        functionSender.recordFailure(executionException);
                        continue;
                    }
                }
                // Depth is every feature not counted, failed ones included. With 5 features of
                // which 3 are accepted, 1 is rejected and 1 fails, count is 3 and depth is 2.
                functionSender.setCount(i);
                functionSender.setDepth(featureList.size() - i);
                functionSender.setEnabled(true);
                functionSender.send();
                return;
            case 5:
                ImmutableMap optionalFutureMap = (ImmutableMap) this.third;
                FunctionSender setSender = (FunctionSender) this.fourth;
                AvailabilityOrchestrator setProcessor = (AvailabilityOrchestrator) this.first;
                ImmutableSet featureSet = (ImmutableSet) this.second;
                Iterator iterator = featureSet.iterator();
                while (iterator.hasNext()) {
                    FeatureStateProto clientFlowStateProto = (FeatureStateProto) iterator.next();
                    // Here each feature maps to an Optional holding its future, which is unwrapped
                    // before the result is read.
                    Optional optional = (Optional) optionalFutureMap.get(clientFlowStateProto);
                    try {
                        ListenableFuture listenableFuture = (ListenableFuture) optional.get();
                        AssistiveFeaturesResponse pair = (AssistiveFeaturesResponse) FutureUtils2.getResult(listenableFuture);
                        if (setProcessor.handleResult(clientFlowStateProto, pair)) {
                            ++i;
                        }
                        continue;
                    } catch (ExecutionException executionException) {
                        setSender.recordFailure(executionException);
                        continue;
                    } catch (java.lang.IllegalStateException executionException) {
                        setSender.recordFailure(executionException);
                        continue;
                    }
                }
                setSender.setCount(i);
                setSender.setDepth(featureSet.size() - i);
                setSender.setEnabled(true);
                setSender.send();
                return;
            case 6:
                MetricsSender metricsSender = (MetricsSender) this.fourth;
                ImmutableMap resultMap;
                try {
                    // If the map itself cannot be read, one report with result code 5 and the
                    // failure is sent, and no type is evaluated.
                    resultMap = (ImmutableMap) FutureUtils2.getResult((Future) this.second);
                } catch (ExecutionException executionException) {
                    FunctionSender failureSender = metricsSender.createSender();
                    failureSender.setResultCode(5);
                    failureSender.recordFailure(executionException);
                    failureSender.setEnabled(true);
                    failureSender.send();
                    return;
                } catch (java.lang.IllegalStateException executionException) {
                    FunctionSender failureSender = metricsSender.createSender();
                    failureSender.setResultCode(5);
                    failureSender.recordFailure(executionException);
                    failureSender.setEnabled(true);
                    failureSender.send();
                    return;
                }

                ListGrouping featureGroups = AvailabilityOrchestrator.groupByType(resultMap.keySet());
                Iterator typeIterator = featureGroups.keys().iterator();
                while (typeIterator.hasNext()) {
                    AssistiveFeatureType featureType = (AssistiveFeatureType) typeIterator.next();
                    ImmutableList groupFeatures = featureGroups.valuesFor(featureType);
                    FunctionSender typeSender = metricsSender.createSender();
                    typeSender.setResultCode(5);
                    typeSender.setTrigger(featureType);
                    // Several features can share one future, so duplicates are dropped before
                    // waiting. A type with no futures is skipped, and its sender is never sent.
                    ImmutableList pendingFutures = (ImmutableList) AvailabilityOrchestrator.futuresFor(groupFeatures, resultMap).distinct().collect(StreamCollectors.TO_LIST);
                    if (pendingFutures.isEmpty()) continue;
                    // The case 4 runnable starts only once every future of the group is complete,
                    // from both the read map and the map in third. It looks up each feature's
                    // result in the read map and reports through this type's sender, tagged with
                    // the type as trigger.
                    ListenableFuture combined = FutureUtils2.allComplete(Iterables.concat(pendingFutures, (ImmutableList) AvailabilityOrchestrator.futuresFor(groupFeatures, (Map) this.third).collect(StreamCollectors.TO_LIST)));
                    combined.addListener(new FeatureEvaluationRunnable((AvailabilityOrchestrator) this.first, groupFeatures, resultMap, typeSender, 4), DirectExecutor.INSTANCE);
                }
                return;
        }
    }

    /**
     * Case 4 constructor: third holds the features to evaluate, in order, and second maps each
     * feature to its future.
     */
    public FeatureEvaluationRunnable(AvailabilityOrchestrator controller, ImmutableList list, ImmutableMap map, FunctionSender functionSender, int caseId) {
        this.caseId = caseId;
        this.first = controller;
        this.third = list;
        this.second = map;
        this.fourth = functionSender;
    }

    /**
     * Case 5 constructor: second holds the features, and third maps each one to an Optional of its
     * future.
     */
    public FeatureEvaluationRunnable(AvailabilityOrchestrator controller, ImmutableSet clientFlowStateProto, ImmutableMap map, FunctionSender functionSender, int caseId) {
        this.caseId = caseId;
        this.first = controller;
        this.second = clientFlowStateProto;
        this.third = map;
        this.fourth = functionSender;
    }

    /**
     * Case 6 constructor: second holds the future of the feature-to-future map, third holds a
     * second map whose futures each group also waits on, and fourth holds the MetricsSender that
     * makes one sender per report.
     */
    public FeatureEvaluationRunnable(AvailabilityOrchestrator controller, ListenableFuture bundleListenableFuture, MetricsSender functionSender, ImmutableMap map, int caseId) {
        this.caseId = caseId;
        this.first = controller;
        this.second = bundleListenableFuture;
        this.fourth = functionSender;
        this.third = map;
    }
}
