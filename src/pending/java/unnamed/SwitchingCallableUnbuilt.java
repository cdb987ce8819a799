/*
 * call() turns the two stored objects into one ListenableFuture. It either hands back a
 * collaborator's future directly or chains several futures, returning a completed null future when
 * a branch decides early that there is nothing to do. The fields are final and set only by the
 * constructors, so every run of call() on one instance takes the same branch with the same
 * objects. What can change between runs is state inside those objects, such as the recorder's
 * end-once flag in case 3 or the switcher's current profile in the default branch. Any index
 * without its own case, such as 1, 4 or 10, falls through to the account-switch branch.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * The cases of SwitchingCallable that nothing builds (0, 2, 3, 5..9, 11, 14..18 and the default),
 * with their constructors: their owners (Primes metric recorders, file-storage operations, feature
 * caches, preference stores, state updaters, the account switcher) are in no file. One FutureSource
 * shared by many unrelated tasks. caseIndex picks the branch in call(), and each
 * constructor fills firstArg and secondArg in the order that branch casts them. Pairing a
 * constructor with the wrong caseIndex fails with ClassCastException only when call() runs.
 */
public final class SwitchingCallableUnbuilt implements FutureSource {
    private final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Matches case 0: the capture module reads its converter and recorder, and the span array
     * becomes the samples.
     */
    public SwitchingCallableUnbuilt(NetworkCaptureModule firstArg, Span2[] secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Matches case 2: the recorder is in firstArg, and the message builder holds the network event
     * proto.
     */
    public SwitchingCallableUnbuilt(NetworkEventRecorder firstArg, MessageBuilder secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The parameters are listed in swapped order, but each is stored by name. The TraceData goes
     * to firstArg, which case 3 reads as the trace, and the recorder goes to secondArg.
     */
    public SwitchingCallableUnbuilt(TraceMetricRecorder secondArg, TraceData firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }


    /**
     * Matches case 8: the request in secondArg is executed with the profile in firstArg.
     */
    public SwitchingCallableUnbuilt(FragmentRequest secondArg, ProfileData firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Matches cases 5 and 6, which both load firstArg's feature state through secondArg's cache
     * provider.
     */
    public SwitchingCallableUnbuilt(FeatureMiddleware secondArg, FeatureStateProto firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Matches case 7: the UriOperation does the work, and the RetryHandler in firstArg is
     * consulted only for non-fatal IOExceptions.
     */
    public SwitchingCallableUnbuilt(UriOperation secondArg, RetryHandler firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Serves the default branch, which reads firstArg as the profile to switch to and secondArg as
     * the switcher.
     */
    public SwitchingCallableUnbuilt(ProfileData firstArg, AccountSwitcher secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Matches case 11, where the ProfileData in firstArg selects the account whose event is built.
     */
    public SwitchingCallableUnbuilt(AccountTaskRunner secondArg, ProfileData firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Matches case 15: secondArg must be a future of Long, because that case casts its result to
     * Long.
     */
    public SwitchingCallableUnbuilt(PendingFetch firstArg, ListenableFuture secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Matches case 18: the StateAction goes to the IndexedAsyncFunction once the updater's data
     * store has loaded.
     */
    public SwitchingCallableUnbuilt(StateUpdater secondArg, StateAction firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Matches case 17: the observed value supplies both the value and the version that are
     * dispatched.
     */
    public SwitchingCallableUnbuilt(StateUpdater secondArg, ObservedValue firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Case 16 applies firstArg to secondArg, so with this constructor the String becomes the
     * function's input.
     */
    public SwitchingCallableUnbuilt(AsyncFunction2 firstArg, String secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Case 14 applies the function in secondArg to firstArg, which here is the FetchRequest.
     */
    public SwitchingCallableUnbuilt(AsyncFunction2 secondArg, FetchRequest firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Matches case 9: the provider is asked for the preferences store on every call, not once at
     * construction.
     */
    public SwitchingCallableUnbuilt(Provider2 secondArg, PreferencesKey firstArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final ListenableFuture call() throws IOException {
        // thisObject is always firstArg and thatObject is always secondArg, whichever names a
        // constructor gave its parameters.
        Object thisObject = this.firstArg;
        Object thatObject = this.secondArg;
        switch (caseIndex) {
            case 0: {
                NetworkCaptureModule thiz = (NetworkCaptureModule) thisObject;
                Span2[] samples = (Span2[]) thatObject;
                Executor2 executor = thiz.recorder;
                // Builds a new record per call. The converter comes from the provider at call time
                // and turns the whole sample array into one metric.
                MessageBuilder builder = Protos.newBuilder();
                Object factoryObj = thiz.converterProvider.get();
                SampleFactory sampleFactory = (SampleFactory) factoryObj;
                builder.setMetric(sampleFactory.createMetric(samples));
                Protos built = builder.build();
                return executor.record(built);
            }
            case 2: {
                NetworkEventRecorder thiz = (NetworkEventRecorder) thisObject;
                ListenableFuture result;
                // The rate-limiter permit is taken before the kind filter below runs, so an event
                // later dropped for its kind has still used a permit.
                if (!thiz.rateLimiter.tryAcquire(null)) {
                    result = CompletedFuture.NULL;
                } else {
                    MessageBuilder protoBuilderList = (MessageBuilder) thatObject;
                    // Example: an event kind that decodes to 2 with presenceBits 0x01 gives 0x01 &
                    // 0x10 == 0, so a completed null future is returned without reading any
                    // extensions.
                    int networkType = Utils.decodeEnum(((NetworkEventProto) protoBuilderList.instance).eventKind);
                    // events of kind 3 or 2 are only recorded when bit 0x10 is set
                    if (networkType == 3
                            || Utils.decodeEnum(((NetworkEventProto) protoBuilderList.instance).eventKind) == 2) {
                        if ((((NetworkEventProto) protoBuilderList.instance).presenceBits & 0x10) == 0) {
                            return CompletedFuture.NULL;
                        }
                    }
                    ExtensionProviders thisHelper = (ExtensionProviders) thiz.extensionsProvider.get();
                    Optional2 networkExtension = thisHelper.networkExtension;
                    // Both inputs are already-complete futures holding AbsentOptional.INSTANCE, so
                    // the combined step does not wait on other work before MultiArgCallable runs.
                    ListenableFuture networkExtensionFuture = FutureUtils2.immediateFuture(AbsentOptional.INSTANCE);
                    Optional2 metricExtension = thisHelper.metricExtension;
                    ListenableFuture metricExtensionFuture = FutureUtils2.immediateFuture(AbsentOptional.INSTANCE);
                    result = FutureUtils2.whenAllSucceed(networkExtensionFuture, metricExtensionFuture).callAsync(
                            new MultiArgCallable(thiz, protoBuilderList, networkExtensionFuture, metricExtensionFuture, 0),
                            DirectExecutor2.INSTANCE);
                }
                return result;
            }
            case 3: {
                TraceMetricRecorder thiz = (TraceMetricRecorder) thatObject;
                TraceData trace = (TraceData) thisObject;
                Object hcrObj = thiz.configurationsProvider.get();
                TraceConfigurations ableHelper = (TraceConfigurations) hcrObj;
                boolean able = ableHelper.isEnabled();
                ListenableFuture finalFuture;
                // A disabled configuration ends the branch before the sampler is fetched or the
                // end-once flag is touched.
                if (!able) {
                    finalFuture = CompletedFuture.NULL;
                } else {
                    Object samplerObj = thiz.samplerProvider.get();
                    TraceSampler service = (TraceSampler) samplerObj;
                    // Only the first run that gets past the enabled check can end the trace. The
                    // flag is marked before any span work, so later runs return a completed null
                    // future even if this run drops the trace.
                    if (thiz.endOnce.isDone()) {
                        finalFuture = CompletedFuture.NULL;
                    } else {
                        thiz.endOnce.markDone();
                        ActivityUtil.checkBackgroundThread();
                        List spans = null;
                        int spanCount = trace.spanCount();
                        // With no spans, spans stays null and the branch returns a completed null
                        // future at the check below.
                        if (spanCount != 0) {
                            ItemComparator comparator = ItemComparator.SPAN_ORDER;
                            Object lockObj = trace.endedSpans;
                            // The ended-span list is sorted and copied into the store while
                            // holding its own lock. The open spans are copied out of the map's key
                            // set into a new list before sorting, so the map is not reordered.
                            // Ended spans go into the store before open ones.
                            synchronized (lockObj) {
                                List allSpans = trace.endedSpans;
                                Collections.sort(allSpans, comparator);
                                trace.spanStore.addSpans(trace.endedSpans);
                            }
                            Set openSpans = trace.activeSpans.keySet();
                            ArrayList openSpanIds = new ArrayList(openSpans);
                            Collections.sort(openSpanIds, comparator);
                            trace.spanStore.addSpans(openSpanIds);
                            SpanStore spanStore = trace.spanStore;
                            SpanTreeFlattener protoGenerator = new SpanTreeFlattener(spanStore);
                            ArrayList spanProtos = new ArrayList();
                            protoGenerator.flatten(protoGenerator.rootSpan, 0L, spanProtos);
                            int spanCount2 = spanProtos.size();
                            // A flattened list of size 1 holds only the root span. The warning is
                            // logged, spans stays null, and no trace is recorded.
                            if (spanCount2 == 1) {
                                LogBuilder logBuilder = (LogBuilder) SpanTreeFlattener.logger.atWarning();
                                String message = "No other span except for root span. Dropping trace...";
                                LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/trace/SpanProtoGenerator", "generate", 71, "SpanProtoGenerator.java");
                                logBuilder2.log(message);
                            } else {
                                spans = Collections.unmodifiableList(spanProtos);
                            }
                        }
                        if (spans == null || spans.isEmpty()) {
                            finalFuture = CompletedFuture.NULL;
                        } else {
                            Object protoBuilderListObj = TraceProto.DEFAULT_INSTANCE.createBuilder();
                            MessageBuilder protoBuilderList = (MessageBuilder) protoBuilderListObj;
                            // The trace id is the low 64 bits of a random UUID, set on the builder
                            // together with presence bit 1.
                            long uuidLong = UUID.randomUUID().getLeastSignificantBits();
                            // The builder's instance is checked and made mutable before each
                            // direct field write.
                            if (!protoBuilderList.instance.isMutable()) {
                                protoBuilderList.ensureMutable();
                            }
                            TraceProto traceProto = (TraceProto) protoBuilderList.instance;
                            traceProto.presenceBits |= 1;
                            traceProto.traceId = uuidLong;
                            if (!protoBuilderList.instance.isMutable()) {
                                protoBuilderList.ensureMutable();
                            }
                            TraceProto traceProto2 = (TraceProto) protoBuilderList.instance;
                            traceProto2.ensureSpansMutable();
                            ProtoLists.addAll(spans, traceProto2.spans);
                            Object builtTraceObj = protoBuilderList.build();
                            TraceProto builtTrace = (TraceProto) builtTraceObj;
                            String traceName = TraceMetricRecorder.traceNameOf(builtTrace);
                            long recordTrace = thiz.recorder.recordingTokenFor(traceName);
                            // recordingTokenFor returning -1 ends the branch with a completed null
                            // future. Any other value is carried onto the record as its recording
                            // token.
                            boolean traceRecorded = recordTrace != -1;
                            if (!traceRecorded) {
                                finalFuture = CompletedFuture.NULL;
                            } else {
                                Object refProtoObj = MetricProto.DEFAULT_INSTANCE.createBuilder();
                                MessageBuilder refBuilder = (MessageBuilder) refProtoObj;
                                if (!refBuilder.instance.isMutable()) {
                                    refBuilder.ensureMutable();
                                }
                                MetricProto refProto = (MetricProto) refBuilder.instance;
                                // getClass() throws NullPointerException here if build() returned
                                // null, before the trace field is assigned.
                                builtTrace.getClass();
                                refProto.trace = builtTrace;
                                refProto.presenceBits |= 0x1000;
                                Object refProto2Obj = refBuilder.build();
                                MetricProto refProto2 = (MetricProto) refProto2Obj;
                                long traceId = builtTrace.traceId;
                                LogBuilder logBuilder = (LogBuilder) TraceMetricRecorder.logger.atInfo();
                                String className = "com/google/android/libraries/performance/primes/metrics/trace/TraceMetricServiceImpl";
                                String methodName = "lambda$endTracingIfStarted$3";
                                String fileName = "TraceMetricServiceImpl.java";
                                LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite(className, methodName, 183, fileName);
                                String message = "Recording trace %d: %s";
                                logBuilder2.log(message, traceId, traceName);
                                Executor2 executor = thiz.recorder;
                                MessageBuilder builder1 = Protos.newBuilder();
                                builder1.setMetric(refProto2);
                                builder1.recordingToken = recordTrace;
                                Protos builtRecord = builder1.build();
                                // The recorder's future for this record becomes the branch's
                                // result.
                                ListenableFuture futureRecord = executor.record(builtRecord);
                                finalFuture = futureRecord;
                            }
                        }
                    }
                }
                return finalFuture;
            }
            case 5: {
                FeatureMiddleware middleware = (FeatureMiddleware) thatObject;
                FeatureStateProto featureState = (FeatureStateProto) thisObject;
                return middleware.cacheProvider.load(featureState);
            }
            // Runs the same cache load as case 5.
            case 6: {
                FeatureMiddleware middleware = (FeatureMiddleware) thatObject;
                FeatureStateProto featureState = (FeatureStateProto) thisObject;
                return middleware.cacheProvider.load(featureState);
            }
            case 7: {
                UriOperation dataSource = (UriOperation) thatObject;
                Uri uri = (Uri) FutureUtils2.getDone(dataSource.uriFuture);
                // The opened stream is wrapped at once, so every exit path below closes it through
                // the holder.
                Closeable inputStream = (Closeable) dataSource.storage.open(uri, OpenOptions.defaults());
                CloseableHolder inputStream2 = CloseableHolder.wrap(inputStream);
                ListenableFuture resultFuture;
                try {
                    ListenableFuture operationFuture;
                    try {
                        // A non-IOException thrown by runOn skips both handlers and reaches the
                        // outer catch.
                        dataSource.runOn(uri);
                        operationFuture = CompletedFuture.NULL;
                    } catch (IOException err) {
                        // A fatal IOException becomes a failed future. Any other IOException is
                        // passed to the RetryHandler in firstArg, together with the operation's
                        // error context.
                        if (UriOperation.isFatal(err)) {
                            operationFuture = FutureUtils2.immediateFailedFuture(err);
                        } else {
                            ErrorContext handler = dataSource.errorContext;
                            operationFuture = ((RetryHandler) thisObject).handle(err, handler);
                        }
                    }
                    // release() hands the stream to closeWhenDone, which closes it once
                    // operationFuture finishes, on the operation's executor.
                    resultFuture = UriOperation.closeWhenDone(operationFuture, inputStream2.release(), dataSource.executor);
                } catch (Throwable e) {
                    try {
                        inputStream2.close();
                    } catch (Throwable inputStream3) {
                        // A failure while closing is attached as suppressed to the first error,
                        // which is then rethrown unchanged.
                        Utils.addSuppressed(e, inputStream3);
                    }
                    throw e;
                }
                // Closes the holder only after release() has handed the stream on.
                inputStream2.close();
                return resultFuture;
            }
            case 8: {
                FragmentRequest request = (FragmentRequest) thatObject;
                ProfileData profile = (ProfileData) thisObject;
                // The profile from firstArg is the sole argument the request runs with.
                return request.execute(profile);
            }
            case 9: {
                Provider2 store = (Provider2) thatObject;
                Object preferencesObj = store.get();
                PreferencesStore preferences = (PreferencesStore) preferencesObj;
                PreferencesKey metadata = (PreferencesKey) thisObject;
                // The read future is mapped through IndexedFunction(preferences, 10), which is
                // bound to the same store instance that did the read.
                return Futures2.transform(preferences.read(metadata), new IndexedFunction(preferences, 10), DirectExecutor2.INSTANCE);
            }
            case 11: {
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) thatObject;
                AccountStore store = (AccountStore) ((Provider2) accountTaskRunner.accountsSupplier).get();
                ProfileData profileData = (ProfileData) thisObject;
                // The event is built from the stored account whose id matches the profile, not
                // from the profile alone.
                AccountEvent event = AccountEvent.create(profileData, AccountTaskRunner.buildAccountProto(store.getAccount(profileData.accountId)));
                Set config = ((SetProvider) accountTaskRunner.configSupplier).get();
                int configSize = config.size();
                // The list is presized to the number of configured entries, since one future is
                // added per entry.
                List futures = new ArrayList(configSize);
                Iterator iterator = config.iterator();
                while (iterator.hasNext()) {
                    ObjectDelegate entry = (ObjectDelegate) iterator.next();
                    Object delegate = entry.delegate;
                    ProfileData profile = event.profile;
                    // Each entry's delegate must be a SquaresDatabaseHelper, or this cast throws
                    // ClassCastException partway through the loop.
                    SquaresDatabaseHelper helper = (SquaresDatabaseHelper) delegate;
                    futures.add(((ListeningExecutor) helper.executor).submit(new IndexedCallable(helper, profile, 19)));
                }
                // AsyncTaskCallable runs on the runner's executor only after every submitted
                // per-entry future has succeeded.
                return FutureUtils2.whenAllSucceed(futures).callAsync(
                        TraceWrappers.wrapAsyncCallable(new AsyncTaskCallable(accountTaskRunner, profileData, event, 4)),
                        (Executor) accountTaskRunner.executor);
            }
            case 14: {
                AsyncFunction2 function = (AsyncFunction2) thatObject;
                // Unlike case 16, the function comes from secondArg and its input from firstArg.
                return function.apply(thisObject);
            }
            case 15: {
                PendingFetch request = (PendingFetch) thisObject;
                // Both futures are read with getDone before fetch() is called, and the returned
                // future comes from resultSource alone.
                FutureUtils2.getDone(request.fetchFuture);
                Object longFuture = thatObject;
                Long latencyMs = (Long) FutureUtils2.getDone((Future<Long>) longFuture);
                ResultSource accountProvider = request.resultSource;
                long latencyMs2 = (long) latencyMs;
                return accountProvider.fetch();
            }
            case 16: {
                AsyncFunction2 funcToCall = (AsyncFunction2) thisObject;
                return funcToCall.apply(thatObject);
            }
            case 17: {
                StateUpdater updateLogic = (StateUpdater) thatObject;
                RequestDispatcher observable = updateLogic.dispatcher;
                String obsId = updateLogic.key;
                ObservedValue statedValue = (ObservedValue) thisObject;
                // Dispatches under the updater's key with the observed value and its version, then
                // casts the result to ListenableFuture.
                Object result = observable.dispatch(obsId, statedValue.value, statedValue.version);
                return (ListenableFuture) result;
            }
            case 18: {
                ListenableFuture readFuture = ((StateUpdater) thatObject).dataStore.load();
                StateAction action = (StateAction) thisObject;
                StateUpdater updateLogic = (StateUpdater) thatObject;
                // The action runs through IndexedAsyncFunction only after the data store's load
                // completes.
                return Futures2.transformAsync(readFuture, TraceWrappers.wrapFunction(new IndexedAsyncFunction(updateLogic, action, 3)), DirectExecutor2.INSTANCE);
            }
            default: {
                AccountSwitcher accountSwitcher = (AccountSwitcher) thatObject;
                // Asking for the profile that is already current returns an immediate null future
                // and changes nothing.
                if (Utils.areEqual(thisObject, accountSwitcher.currentProfile)) {
                    return FutureUtils2.immediateFuture(null);
                }
                ProfileData newProfile = (ProfileData) thisObject;
                // currentProfile is set before the switch future completes. A second call with the
                // same profile while the switch is pending therefore takes the early return above.
                accountSwitcher.currentProfile = newProfile;
                AccountEntryPoint entryPoint = (AccountEntryPoint) ActivityUtil.getAccountEntryPoint(accountSwitcher.context, AccountEntryPoint.class, newProfile);
                ListenableFuture identityFuture = accountSwitcher.switchHandler.switchTo(newProfile);
                List listeners = entryPoint.listenerRegistry().asList();
                List updaters = entryPoint.updaterRegistry().asList();
                List identityFutures = CollectionUtils.listOf(identityFuture);
                Iterable allUpdates = CollectionUtils.plus(listeners, updaters);
                // The size is used only to presize the list of update futures.
                int updateCount = CollectionUtils.sizeOrDefault(allUpdates);
                Collection updateDatas = new ArrayList(updateCount);
                for (AccountUpdate update : (Iterable<AccountUpdate>) allUpdates) {
                    updateDatas.add(update.future);
                }
                // The chained future covers the identity switch plus one future per listener and
                // per updater, and MultiArgCallable runs after all of them.
                ChainedFuture fullFuture = ChainedFuture.from(CollectionUtils.plus(identityFutures, updateDatas));
                return fullFuture.thenCallAsync(
                        TraceWrappers.wrapAsyncCallable(new MultiArgCallable(listeners, updaters, accountSwitcher, identityFuture, 5)),
                        DirectExecutor2.INSTANCE);
            }
        }
    }
}
