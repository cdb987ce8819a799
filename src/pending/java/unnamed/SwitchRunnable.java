package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.rastermill.FrameSequence;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.google.android.libraries.toolkit.mediaview.MediaView;
import com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel;
import com.google.common.collect.Iterables;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs one of several unrelated actions chosen by caseId. Each constructor puts its arguments into
 * the four slots, and run() casts them back for that case. A constructor and its case id must
 * therefore be used together, since a mismatch fails with ClassCastException at run time. No
 * constructor checks the case id.
 */
public final class SwitchRunnable implements Runnable {
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        // Success counter shared by cases 4 and 5; every run starts it at zero.
        int i = 0;
        switch (this.caseId) {
            case 0:
                View view = (View) this.first;
                InsetsAnimation controller = (InsetsAnimation) this.second;
                InsetsBounds bounds = (InsetsBounds) this.third;
                // Start is dispatched before the animator starts, because starting it can deliver
                // the first progress frame at once, and views must see start first.
                InsetsAnimationDispatcher.dispatchStart(view, controller, bounds);
                ((ValueAnimator) this.fourth).start();
                return;
            case 1:
                // closeImmediately is true only while the previous entry's menu closes, and is
                // reset right after.
                if (this.first != null) {
                    ((MenuHoverHandler) this.fourth).popup.closeImmediately = true;
                    ((Item) ((ListEntry) this.first).menu).close(false);
                    ((MenuHoverHandler) this.fourth).popup.closeImmediately = false;
                }
                // The item action runs only for an enabled item with a submenu; otherwise nothing
                // follows the close.
                if (((MenuItem) this.second).isEnabled() && ((MenuItem) this.second).hasSubMenu()) {
                    ((Item) this.third).performItemAction((MenuItem) this.second, 4);
                    return;
                }
                return;
            case 2:
                List list = (List) this.second;
                WorkIdentifier workId = (WorkIdentifier) this.third;
                WorkConfiguration configuration = (WorkConfiguration) this.fourth;
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                int marker = WorkSchedulers.MARKER;
                // The id is cancelled in every scheduler before the same list schedules again; a
                // cancel after scheduling would apply to the new scheduling.
                Iterator schedulerIterator = list.iterator();
                while (schedulerIterator.hasNext()) {
                    ((WorkScheduler) schedulerIterator.next()).cancel(workId.workSpecId);
                }
                WorkSchedulers.schedule(configuration, workDatabase, list);
                return;
            // Submit, commit and setDone run in this order on the same controller.
            case 3:
                ((ListController) this.fourth).submit((String) this.first, (ArrayList) this.second, (ArrayList) this.third, null, 0, 3, false);
                ((ListController) this.fourth).commit();
                ((ListController) this.fourth).setDone(true);
                return;
            case 4:
                ImmutableMap futureMap = (ImmutableMap) this.second;
                ImmutableList featureList = (ImmutableList) this.third;
                FunctionSender functionSender = (FunctionSender) this.fourth;
                AvailabilityOrchestrator processor = (AvailabilityOrchestrator) this.first;
                // Each feature's future is awaited in turn. An ExecutionException or
                // IllegalStateException is recorded and the loop moves on, so one failed feature
                // does not stop the rest.
                Iterator listIterator = featureList.listIterator();
                while (listIterator.hasNext()) {
                    FeatureStateProto featureStateProto = (FeatureStateProto) listIterator.next();
                    ListenableFuture listenableFuture = (ListenableFuture) futureMap.get(featureStateProto);
                    try {
                        PairHolder2 result = (PairHolder2) FutureUtils2.getResult(listenableFuture);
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
                // count is the number of features handled with true; depth is all the others,
                // failures included. For example, 5 features with 3 true, 1 false and 1 failed
                // give count 3 and depth 2.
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
                // Same as case 4, but each map value is an Optional holding the future; count and
                // depth follow the same rule.
                Iterator iterator = featureSet.iterator();
                while (iterator.hasNext()) {
                    FeatureStateProto clientFlowStateProto = (FeatureStateProto) iterator.next();
                    Optional optional = (Optional) optionalFutureMap.get(clientFlowStateProto);
                    try {
                        ListenableFuture listenableFuture = (ListenableFuture) optional.get();
                        PairHolder2 pair = (PairHolder2) FutureUtils2.getResult(listenableFuture);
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
                // If the overall future fails, one sender with result code 5 records the failure
                // and nothing is grouped.
                try {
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

                // Features are grouped by type. Each type gets its own sender with result code 5
                // and that type as trigger.
                ListGrouping featureGroups = AvailabilityOrchestrator.groupByType(resultMap.keySet());
                Iterator typeIterator = featureGroups.keys().k_2();
                while (typeIterator.hasNext()) {
                    AssistiveFeatureType featureType = (AssistiveFeatureType) typeIterator.next();
                    ImmutableList groupFeatures = featureGroups.valuesFor(featureType);
                    FunctionSender typeSender = metricsSender.createSender();
                    typeSender.setResultCode(5);
                    typeSender.setTrigger(featureType);
                    ImmutableList pendingFutures = (ImmutableList) AvailabilityOrchestrator.futuresFor(groupFeatures, resultMap).distinct().collect(StreamCollectors.TO_LIST);
                    // A type with no distinct pending futures is skipped, and its sender is never
                    // sent.
                    if (pendingFutures.isEmpty()) continue;
                    // The group's futures from this result map are combined with its futures from
                    // the third-slot map. Once all complete, a case-4 runnable evaluates the group
                    // and sends the type's sender.
                    ListenableFuture combined = FutureUtils2.allComplete(Iterables.concat(pendingFutures, (ImmutableList) AvailabilityOrchestrator.futuresFor(groupFeatures, (Map) this.third).collect(StreamCollectors.TO_LIST)));
                    combined.addListener(new SwitchRunnable((AvailabilityOrchestrator) this.first, groupFeatures, resultMap, typeSender, 4), DirectExecutor.INSTANCE);
                }
                return;
            case 7:
                AppFeature feature = ((AnalyticsTransmitter) this.third).featureFrom((Bundle) this.fourth);
                MessageBuilder logReq = LogRequestProto.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder clientFlow = OwnerMessage.DEFAULT_INSTANCE.newBuilder();

                // Fields are written straight onto the builder's instance, so each write first
                // makes the instance editable if it is not.
                if (!clientFlow.instance.isMutable()) {
                    clientFlow.copyOnWrite();
                }
                OwnerMessage correspondingFlow = (OwnerMessage) clientFlow.instance;
                correspondingFlow.featureNumber = feature.getNumber();
                // Each field sets its own presence bit: 2 for the feature number, 1 for the state
                // index and 4 for the status.
                correspondingFlow.presenceBits |= 2;


                // stateIndex is one less than the transmitter's sequence; for example, sequence 3
                // gives 2.
                int featureState = ((AnalyticsTransmitter) this.third).sequence - 1;
                if (!clientFlow.instance.isMutable()) {
                    clientFlow.copyOnWrite();
                }
                OwnerMessage correspondingFlow2 = (OwnerMessage) clientFlow.instance;
                correspondingFlow2.stateIndex = featureState;
                correspondingFlow2.presenceBits |= 1;

                if (!clientFlow.instance.isMutable()) {
                    clientFlow.copyOnWrite();
                }
                OwnerMessage correspondingFlow3 = (OwnerMessage) clientFlow.instance;
                correspondingFlow3.status = 2;
                correspondingFlow3.presenceBits |= 4;

                if (!logReq.instance.isMutable()) logReq.copyOnWrite();
                LogRequestProto logRequestProto = (LogRequestProto) logReq.instance;
                OwnerMessage set = (OwnerMessage) clientFlow.build();
                // getClass() throws NullPointerException if the built proto is null, before it is
                // stored.
                set.getClass();
                logRequestProto.owner = set;
                logRequestProto.id |= 1;
                ((EventEncoderBase) this.second).encode((LoggableEvent) this.first, logReq, (Bundle) this.fourth);
                LogRequestProto logEvent = (LogRequestProto) logReq.build();
                String sourceName = FeatureNames.nameOf(((AnalyticsTransmitter) this.third).featureFrom((Bundle) this.fourth));
                // This check sits outside the try, so a bundle without the account name throws to
                // the caller instead of being logged.
                if (!((Bundle) this.fourth).containsKey(ResourceIds.firstResourceId)) {
                    throw new IllegalStateException("AccountName is not populated for this bundle");
                }
                String accountName = ((Bundle) this.fourth).getString(ResourceIds.firstResourceId);
                DirectLogEventBuilder directLogEventBuilder;
                ApiResultHandler resultHandler = ((AnalyticsTransmitter) this.third).handler;
                // Any failure while building or sending the event is logged and swallowed, and
                // run() returns normally.
                try {
                    final int eventCode = ((Bundle) this.fourth).getInt("clearcut_event_code", 0);
                    final int[] array = ((Bundle) this.fourth).getIntArray("clearcut_test_codes");
                    directLogEventBuilder = resultHandler.getResult().newEvent(logEvent);
                    directLogEventBuilder.sourceName = sourceName;
                    // An event code of 0, which is also the default when the key is absent, leaves
                    // the builder's event code unset.
                    if (eventCode != 0) {
                        directLogEventBuilder.setEventCode(eventCode);
                    }
                    if (array != null) {
                        for (int length = array.length, index = 0; index < length; ++index) {
                            // The test code list is created only when there is at least one code;
                            // an absent or empty array leaves it null.
                            if (directLogEventBuilder.testCodes == null) {
                                directLogEventBuilder.testCodes = new ArrayList<>();
                            }
                            directLogEventBuilder.testCodes.add(Integer.valueOf(array[index]));
                        }
                    }
                    directLogEventBuilder.setAccountName(accountName);
                    directLogEventBuilder.finish().sendWith(resultHandler);
                    return;
                } catch (Throwable t) {
                    Log.e("AnalyticsTransmitter", "Transmission failed.", t);
                    return;
                }
            case 8:
                ((MediaView) this.second).showBitmap((Bitmap) this.fourth, (Drawable) this.third, (Drawable) this.first);
                return;
            // Cases 9 and 10 run the same transform, and cases 12 and 13 likewise share one
            // action.
            case 9:
                ((ImageViewController) this.fourth).onVideoLoaded((ImageSource2) this.first, (ImageTransformProto) this.third, (ResizeRequestProto) this.second);
                return;
            case 10:
                ((ImageViewController) this.fourth).onVideoLoaded((ImageSource2) this.first, (ImageTransformProto) this.third, (ResizeRequestProto) this.second);
                return;
            case 11:
                FrameSequenceLoadCallback frameSequenceLoadCallback = new FrameSequenceLoadCallback((ImageViewController) this.fourth, FrameSequence.class, 2, this.second);
                // The new load starts before the previous one is unsubscribed, and the pending
                // task is cleared only after the swap.
                ObjectPair previousLoad = ((ImageViewController) this.fourth).currentLoad;
                ((ImageViewController) this.fourth).currentLoad = ((ImageViewController) this.fourth).loader.loadAsFrames((ImageSource2) this.first, (LoadOptions) this.third, frameSequenceLoadCallback, frameSequenceLoadCallback);
                if (previousLoad != null) {
                    previousLoad.unsubscribe();
                }
                ((ImageViewController) this.fourth).pendingTask = null;
                return;
            case 12:
                ((ImageViewController) this.fourth).onImageLoaded((ImageSource2) this.first, (ViewOptionsProto) this.third, (EmptyProto) this.second);
                return;
            case 13:
                ((ImageViewController) this.fourth).onImageLoaded((ImageSource2) this.first, (ViewOptionsProto) this.third, (EmptyProto) this.second);
                return;
            case 14:
                Object viewModel = ((RequestScheduler) this.second).viewModel;
                SubscriptionKey subscriptionKey = Preconditions.keyFor((DurationUnit) this.first);
                // Must run on the main thread; checked after the key is built and before
                // subscribing.
                ActivityUtil.checkMainThread();
                ((SubscriptionMixinViewModel) viewModel).a((DataRequest) this.fourth, 3, (ResultObserver) this.third, subscriptionKey);
                return;
            case 15:
                ((StreamCloser) this.third).close((CallStatus) this.first, (CallProgress) this.second, (CallHeaders) this.fourth);
                return;
            case 16:
                ((ListenerHolder) this.second).listener.onClosed((CallStatus) this.first, (CallProgress) this.third, (CallHeaders) this.fourth);
                return;
            case 17:
                // The stream is prepared before its listener hears of the close.
                RetriableStream.prepare((RetriableStream) this.second);
                ((RetriableStream) this.second).listener.onClosed((CallStatus) this.first, (CallProgress) this.third, (CallHeaders) this.fourth);
                return;
            // Any case id outside 0 to 17. The registry in the third slot is held as the lock
            // throughout.
            default:
                synchronized (this.third) {
                    // The handler runs only when the tracer state is 0; otherwise the task stays
                    // in the pending set.
                    if (((FragmentTracer) this.fourth).state == 0) {
                        // The task is removed in finally, so it leaves the pending set even if the
                        // handler throws.
                        try {
                            ((TaskHandler) this.first).handle(this.second);
                        }
                        finally {
                            ((TaskRegistry) this.third).pending.remove(this.first);
                            // When the last pending task finishes, the executor is shut down and
                            // the registry released.
                            if (((TaskRegistry) this.third).pending.isEmpty()) {
                                ((TaskRegistry) this.third).executor.shutdown();
                                TaskRegistry.release((TaskRegistry) this.third);
                            }
                        }
                    }
                }
        }
    }

    /**
     * Case 0: view, controller, bounds and animator go to the first through fourth slots.
     */
    public SwitchRunnable(View view, InsetsAnimation v, InsetsBounds controller, ValueAnimator bounds, final int caseId) {
        this.caseId = caseId;
        this.first = view;
        this.second = v;
        this.third = controller;
        this.fourth = bounds;
    }

    /**
     * Case 8: the view goes to the second slot and the last drawable to the first, matching the
     * argument order of the call in run().
     */
    public SwitchRunnable(MediaView view, Bitmap bitmap, Drawable imageDrawable,Drawable objectMultimap2,int caseId) {
        this.caseId = caseId;
        this.second = view;
        this.fourth=  bitmap;
        this.third=imageDrawable;
        this.first=objectMultimap2;
    }

    public SwitchRunnable(ListController controller, String billingClient, ArrayList bounds, ArrayList valueAnimator, int caseId) {
        this.caseId = caseId;
        this.fourth = controller;
        this.first = billingClient;
        this.second = bounds;
        this.third = valueAnimator;
    }

    public SwitchRunnable(MenuHoverHandler hoverHandler, ListEntry listItem, MenuItem menuItem, Item item, final int caseId) {
        this.caseId = caseId;
        this.fourth = hoverHandler;
        this.first = listItem;
        this.second = menuItem;
        this.third = item;
    }

    /**
     * Case 2: the database goes to the first slot and the list to the second.
     */
    public SwitchRunnable(List list, WorkIdentifier binder, WorkConfiguration service, WorkDatabase connection, int caseId) {
        this.caseId = caseId;
        this.second = list;
        this.third = binder;
        this.fourth = service;
        this.first = connection;
    }

    /**
     * Case 4: the map goes to the second slot and the list to the third, the order in which case 4
     * reads them.
     */
    public SwitchRunnable(AvailabilityOrchestrator controller, ImmutableList list, ImmutableMap map, FunctionSender functionSender, int caseId) {
        this.caseId = caseId;
        this.first = controller;
        this.third = list;
        this.second = map;
        this.fourth = functionSender;
    }

    /**
     * Case 5: the set goes to the second slot and the map to the third, the reverse of the case-4
     * constructor.
     */
    public SwitchRunnable(AvailabilityOrchestrator controller, ImmutableSet clientFlowStateProto, ImmutableMap map, FunctionSender functionSender, int caseId) {
        this.caseId = caseId;
        this.first = controller;
        this.second = clientFlowStateProto;
        this.third = map;
        this.fourth = functionSender;
    }

    public SwitchRunnable(AvailabilityOrchestrator controller, ListenableFuture bundleListenableFuture, MetricsSender functionSender, ImmutableMap map, int caseId) {
        this.caseId = caseId;
        this.first = controller;
        this.second = bundleListenableFuture;
        this.fourth = functionSender;
        this.third = map;
    }

    public SwitchRunnable(AnalyticsTransmitter controller, LoggableEvent event, Bundle bundle, EventEncoderBase notificationWrapper, int caseId) {
        this.caseId = caseId;
        this.third = controller;
        this.first = event;
        this.fourth = bundle;
        this.second = notificationWrapper;
    }

    public SwitchRunnable(ImageViewController controller, ImageSource2 event, ImageTransformProto bundle, ResizeRequestProto async, int caseId) {
        this.caseId = caseId;
        this.fourth = controller;
        this.first = event;
        this.third = bundle;
        this.second = async;
    }

    public SwitchRunnable(ImageViewController controller, ImageSource2 event, ViewOptionsProto bundle, EmptyProto async, int caseId) {
        this.caseId = caseId;
        this.fourth = controller;
        this.first = event;
        this.third = bundle;
        this.second = async;
    }

    /**
     * Case 11: the key goes to the first slot, and the second-slot value is passed on to the load
     * callback.
     */
    public SwitchRunnable(ImageViewController controller, ImageTransformProto window, ImageSource2 serializedBundle, LoadOptions filter, final int caseId) {
        this.caseId = caseId;
        this.fourth = controller;
        this.second = window;
        this.first = serializedBundle;
        this.third = filter;
    }

    public SwitchRunnable(StreamCloser controller, CallStatus billingClient, CallProgress cancelablePendingResult, CallHeaders event, final int caseId) {
        this.caseId = caseId;
        this.third = controller;
        this.first = billingClient;
        this.second = cancelablePendingResult;
        this.fourth = event;
    }

    public SwitchRunnable(ListenerHolder controller, CallStatus bundle, CallProgress billingClient, CallHeaders headers, int caseId) {
        this.caseId = caseId;
        this.second = controller;
        this.first = bundle;
        this.third = billingClient;
        this.fourth = headers;
    }

    public SwitchRunnable(RetriableStream controller, CallStatus bundle, CallProgress billingClient, CallHeaders window, int caseId) {
        this.caseId = caseId;
        this.second = controller;
        this.first = bundle;
        this.third = billingClient;
        this.fourth = window;
    }

    public SwitchRunnable(TaskRegistry controller, FragmentTracer window, TaskHandler runnable, Object future, int caseId) {
        this.caseId = caseId;
        this.third = controller;
        this.fourth = window;
        this.first = runnable;
        this.second = future;
    }

    public SwitchRunnable(RequestScheduler requestScheduler, DataRequest promise, DurationUnit dataServiceRequest, ResultObserver immutableSet, final int caseId) {
        this.caseId = caseId;
        this.second = requestScheduler;
        this.fourth = promise;
        this.first = dataServiceRequest;
        this.third = immutableSet;
    }

}
