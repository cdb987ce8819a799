/*
 * Builds one of twenty objects from up to eight injected provider slots: nineteen numbered cases
 * plus a default, chosen by the switch id given at construction. Each get runs one case, which
 * reads its inputs from fixed slots, casts them, and passes them to a constructor or factory call.
 * A slot is used in one of three ways: resolved through get, read through a typed provider method,
 * or read as a stored instance field. The last two require that exact provider class in the slot.
 * Cases 16 to 19 and the default build event senders through createEventSender, differing in
 * scope, policies and wrappers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * SwitchingProvider2's bindings that nothing builds (every kind but 5, with their constructors),
 * moved here: among them the event senders of EventSenderFactory.createEventSender (moved from ByteBufferWriter).
 * One factory serving twenty bindings, chosen by switchId. Each case reads its dependencies from
 * specific provider slots. Because the constructors fill those slots in different orders, a case's
 * slot numbers only hold for the constructor it is paired with.
 */
public final class UnbuiltSwitchingProviders implements Factory2 {
    /**
     * Eight slots with no fixed meaning. The case run by get decides what each slot must hold, and
     * the constructor overload decides which argument lands in which slot.
     */
    private final Provider2 provider1;
    private final Provider2 provider2;
    private final Provider2 provider3;
    private final Provider2 provider4;
    private final Provider2 provider5;
    private final Provider2 provider6;
    private final Provider2 provider7;
    private final Provider2 provider8;
    /**
     * Set in every constructor and read only by the switch in get.
     */
    private final int switchId;

    /**
     * Each call resolves the chosen case's providers again and constructs its result anew. Nothing
     * is cached in this factory.
     */
    @Override
    public final Object get() {
        // Ids above 19 fall through to default, so any unknown id builds the USER-scope event
        // sender rather than failing.
        switch (this.switchId) {
            // Cases 0, 2 and 3 build comment listeners from the same kinds of input, but their
            // slots differ. Case 0 takes the Fragment from slot 1 and the RPC helper from slot 2.
            // Cases 2 and 3 take the Fragment from slot 4 and their helper from slot 8.
            case 0:
                // For FragmentProvider slots, value is read directly instead of calling get, so
                // that slot must hold a FragmentProvider, or the cast throws ClassCastException.
                Fragment fragment = (Fragment) ((FragmentProvider) this.provider1).instance;
                AppContextHelper rpcChannel = ((RpcChannelProvider) this.provider2).get();
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.provider3.get();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) this.provider4.get();
                TextFormatter textFormatter = (TextFormatter) this.provider5.get();
                TracingContext tracingContext = (TracingContext) this.provider6.get();
                StreamDataManager streamDataManager = (StreamDataManager) this.provider7.get();
                // Slot 8 is cast to FragmentLifecycleProvider and its typed get is called, so a
                // plain Provider2 in that slot throws ClassCastException.
                ComponentRegistrar3 activityArgs = ((FragmentLifecycleProvider) this.provider8).get();
                return new CommentDeleteReportAndBlockListener(fragment, rpcChannel, callbackRegistry, extensionRegistry, textFormatter, tracingContext, streamDataManager, activityArgs);
            case 1:
                // Slot 2 must be an ActivityProvider here but an RpcChannelProvider in case 0, so
                // the same argument order cannot serve both cases.
                Activity activity = ((ActivityProvider) this.provider2).getActivity();
                AccountPicker accountPicker = (AccountPicker) this.provider8.get();
                StreamKind streamKind = (StreamKind) this.provider4.get();
                Fragment fragment2 = (Fragment) ((FragmentProvider) this.provider1).instance;
                CallbackRegistry callbackRegistry2 = (CallbackRegistry) this.provider3.get();
                ExtensionRegistry extensionRegistry2 = (ExtensionRegistry) this.provider6.get();
                ActivityTarget activityTarget = (ActivityTarget) this.provider7.get();
                ComponentRegistrar3 activityArgs2 = ((FragmentLifecycleProvider) this.provider5).get();
                return new ActionSheetController(activity, accountPicker, streamKind, fragment2, callbackRegistry2, extensionRegistry2, activityTarget, activityArgs2);
            case 2:
                // Slot 1 holds the CallbackRegistry here, where case 0 reads its Fragment from it.
                Fragment fragment3 = (Fragment) ((FragmentProvider) this.provider4).instance;
                ExtensionHandle infoCardStore = ((InfoCardStoreProvider) this.provider8).get();
                CallbackRegistry callbackRegistry3 = (CallbackRegistry) this.provider1.get();
                StreamDataManager streamDataManager2 = (StreamDataManager) this.provider7.get();
                TextFormatter textFormatter2 = (TextFormatter) this.provider3.get();
                ExtensionRegistry extensionRegistry3 = (ExtensionRegistry) this.provider2.get();
                TracingContext tracingContext2 = (TracingContext) this.provider6.get();
                ComponentRegistrar3 activityArgs3 = ((FragmentLifecycleProvider) this.provider5).get();
                return new CommentRemoveReportAndBanEventListener(fragment3, infoCardStore, callbackRegistry3, streamDataManager2, textFormatter2, extensionRegistry3, tracingContext2, activityArgs3);
            case 3:
                Fragment fragment4 = (Fragment) ((FragmentProvider) this.provider4).instance;
                // Slot 8 must be a ResultRequestProxyProvider in this case and an
                // InfoCardStoreProvider in case 2, although both cases sit in the same layout
                // otherwise.
                AppContextHelper rpcChannel2 = ((ResultRequestProxyProvider) this.provider8).get();
                CallbackRegistry callbackRegistry4 = (CallbackRegistry) this.provider1.get();
                ExtensionRegistry extensionRegistry4 = (ExtensionRegistry) this.provider2.get();
                TextFormatter textFormatter3 = (TextFormatter) this.provider3.get();
                TracingContext tracingContext3 = (TracingContext) this.provider6.get();
                StreamDataManager streamDataManager3 = (StreamDataManager) this.provider7.get();
                ComponentRegistrar3 activityArgs4 = ((FragmentLifecycleProvider) this.provider5).get();
                return new RemoveCommentEventListener(fragment4, rpcChannel2, callbackRegistry4, extensionRegistry4, textFormatter3, tracingContext3, streamDataManager3, activityArgs4);
            case 4:
                ComponentRegistrar3 activityArgs5 = ((FragmentLifecycleProvider) this.provider5).get();
                CommentHolder commentSource = ((CommentSourceProvider) this.provider6).get();
                // Slots 2 and 4 are resolved untyped and cast only in the constructor call. Their
                // ClassCastException therefore comes after slots 5 and 6 have already been read.
                Object linkPreview = this.provider2.get();
                Object commentAddPhoto = this.provider4.get();
                // Slot 1 is unboxed from Boolean, so a provider returning null throws
                // NullPointerException here. Slot 8 must give a ListeningExecutor, while slot 7
                // may give any Executor.
                return new CommentComposer(activityArgs5, commentSource, (LinkPreviewMixin) linkPreview, (CommentAddPhotoMixin) commentAddPhoto, (ExtensionRegistry) this.provider3.get(), (Boolean) this.provider1.get(), (ListeningExecutor) this.provider8.get(), (Executor) this.provider7.get());
            case 6:
                // Slot 3 is read as a PostActionsProvider and slot 1 as a
                // FragmentLifecycleProvider, both through typed get calls inside the argument
                // list.
                ProfileOptions profileFragmentArguments = ((ProfileFragmentArgumentsProvider) this.provider4).get();
                MenuNavigator menuNavigator = ((MenuNavigatorProvider) this.provider2).get();
                return new BlockProfileMenuMixin(profileFragmentArguments, menuNavigator, (StreamDataManager) this.provider5.get(), (DataSubscriber) this.provider8.get(), (ImageRequestFactory) this.provider7.get(), ((PostActionsProvider) this.provider3).get(), (InviteResult) this.provider6.get(), ((FragmentLifecycleProvider) this.provider1).get());
            case 7:
                // Java evaluates these arguments left to right, so slot 2's activity is fetched
                // first and slot 6's tracing context last. The Fragment comes from slot 4's stored
                // instance, not from a get call.
                return new ReportPostPresenter(((ActivityProvider) this.provider2).getActivity(), ((FragmentLifecycleProvider) this.provider3).get(), ((InfoCardStoreProvider2) this.provider8).get(), (CallbackRegistry) this.provider1.get(), (StreamDataManager) this.provider7.get(), (Executor) this.provider5.get(), (Fragment) ((FragmentProvider) this.provider4).instance, (TracingContext) this.provider6.get());
            case 8:
                // The Context is read from slot 4 through ContextSupplier and the Fragment from
                // slot 1. Slot 2 must be a ModuleProviderWrapper.
                Context context = ((ContextSupplier) this.provider4).get();
                return new ApprovePostsAndPromotePresenter(context, ((FragmentLifecycleProvider) this.provider5).get(), ((ModuleProviderWrapper) this.provider2).get(), (CallbackRegistry) this.provider3.get(), (Executor) this.provider8.get(), (StreamDataManager) this.provider7.get(), (Fragment) ((FragmentProvider) this.provider1).instance, (TracingContext) this.provider6.get());
            case 9:
                Context context2 = ((ContextSupplier) this.provider4).get();
                Fragment fragment5 = (Fragment) ((FragmentProvider) this.provider3).instance;
                GunsRegistrationManager gunsRegistrationManager = ((ShareDelegateWrapper) this.provider6).get();
                CallbackRegistry callbackRegistry5 = (CallbackRegistry) this.provider5.get();
                // AudienceDefaults.INSTANCE is a fixed argument and fills no slot. Slot 2 supplies
                // ProfileData and slot 8 the lifecycle value.
                return new DisplayAudienceMixin(context2, fragment5, gunsRegistrationManager, callbackRegistry5, (ExtensionRegistry) this.provider1.get(), (TracingContext) this.provider7.get(), AudienceDefaults.INSTANCE, ((ProfileDataProvider) this.provider2).get(), ((FragmentLifecycleProvider) this.provider8).get());
            case 10:
                // Cases 10 and 11 share a layout. Slot 1 gives the fragment arguments, slot 4 the
                // activity, slot 3 the lifecycle value, slot 2 the menu navigator, slot 7 the
                // DataSubscriber and slot 6 the invite result. Slot 8 differs: it holds a
                // StreamViewManager here and a StreamDataManager in case 11.
                PostFragmentArguments postFragmentArguments = ((PostFragmentFactory) this.provider1).get();
                Activity activity3 = ((ActivityProvider) this.provider4).getActivity();
                StreamViewManager streamViewManager = (StreamViewManager) this.provider8.get();
                StreamHolder actionTracker = (StreamHolder) this.provider5.get();
                DataSubscriber resultHandler = (DataSubscriber) this.provider7.get();
                ComponentRegistrar3 activityArgs6 = ((FragmentLifecycleProvider) this.provider3).get();
                MenuNavigator menuNavigator2 = ((MenuNavigatorProvider) this.provider2).get();
                return new ShowAllCommentsMixin(postFragmentArguments, activity3, streamViewManager, actionTracker, resultHandler, activityArgs6, menuNavigator2, (InviteResult) this.provider6.get());
            case 11:
                // Slot 1 must be an OneUpStreamFragmentFactory here, not the PostFragmentFactory
                // of case 10. Slot 5 must be a PostActionsProvider2 instead of giving a
                // StreamHolder.
                OneUpStreamArguments oneUpStreamArguments = ((OneUpStreamFragmentFactory) this.provider1).get();
                Activity activity4 = ((ActivityProvider) this.provider4).getActivity();
                ComponentRegistrar3 activityArgs7 = ((FragmentLifecycleProvider) this.provider3).get();
                MenuNavigator menuNavigator3 = ((MenuNavigatorProvider) this.provider2).get();
                StreamDataManager streamDataManager4 = (StreamDataManager) this.provider8.get();
                return new ShareMenuController(oneUpStreamArguments, activity4, activityArgs7, menuNavigator3, streamDataManager4, (DataSubscriber) this.provider7.get(), ((PostActionsProvider2) this.provider5).get(), (InviteResult) this.provider6.get());
            case 12:
                // Slots 6, 2 and 4 are read as stored Optional2 instances. Slot 4 sets the config
                // flag, slot 6 sets the createExecutorService flag, and slot 2 is passed with the
                // finished service to FutureChainer.chain.
                ThreadFactory threadFactory = (ThreadFactory) this.provider3.get();
                ScheduledExecutor scheduledExecutor = (ScheduledExecutor) this.provider1.get();
                // The thread count is read from flags each time this case runs, not taken from a
                // provider.
                int threadCount = FlagValues.getThreadCount();
                ThreadConfig threadConfig = ((ThreadConfigProvider) this.provider8).get();
                Optional2 optional = (Optional2) ((FragmentProvider) this.provider6).instance;
                Optional2 optional2 = (Optional2) ((FragmentProvider) this.provider2).instance;
                Optional2 optional3 = (Optional2) ((FragmentProvider) this.provider4).instance;
                SubscriptionOptionsFragmentPeer fragmentPeer = (SubscriptionOptionsFragmentPeer) this.provider7.get();
                ExecutorTracker executorPolicy = ((ExecutorPolicyProvider) this.provider5).get();
                // When the optional is absent, the flag defaults to false. The same default
                // applies to optional in the executor call below.
                ExecutorConfig create = ExecutorConfig.create("Lite", threadCount, (Boolean) optional3.or(false));
                // The handler is picked from the fragment peer and the config before the service
                // exists, because createExecutorService takes it as an argument.
                ExecutorHandler pickConfigHandler = ConsentHelpers.pickConfigHandler(fragmentPeer, create);
                // Thread factories nest from the inside out. The injected factory is wrapped
                // first, then given strict-mode policy, then named after the config ("Lite").
                ExecutorService createExecutorService = ConsentHelpers.createExecutorService(create, (Boolean) optional.or(false), threadConfig, ConsentHelpers.createNamedThreadFactory(create.name, ConsentHelpers.createStrictThreadFactory(ConsentHelpers.createStrictModePolicy(), ConsentHelpers.wrapThreadFactory(threadFactory))), pickConfigHandler, executorPolicy);
                // The chained service is decorated as listening and then combined with slot 1's
                // ScheduledExecutor by DelayedSchedulingExecutor.create.
                return DelayedSchedulingExecutor.create(FutureUtils2.listeningDecorator(FutureChainer.chain(optional2, createExecutorService)), scheduledExecutor);
            case 13:
                // Slots 7 and 5 are read through typed providers, and slots 8 and 3 are resolved
                // now. Slot 1 is wrapped with Providers2.lazy, while slots 6, 2 and 4 are passed
                // as providers themselves.
                HttpConfig httpConfig = ((HttpConfigProvider) this.provider7).get();
                Context context3 = ((ContextSupplier) this.provider5).get();
                // Several providers are passed unresolved, so those dependencies are created
                // lazily by SyncOrchestrator rather than here.
                return new SyncOrchestrator(httpConfig, context3, (Executor) this.provider8.get(), ((RequestFactoryProvider) this.provider3).get(), this.provider6, Providers2.lazy(this.provider1), this.provider2, this.provider4);
            case 14:
                // Slots 2, 5 and 3 are resolved now, slots 4 and 8 are wrapped lazily, and slot 6
                // is passed as a provider. The Context comes from slot 1 here, not from slot 5 as
                // in case 13.
                HttpConfig httpConfig2 = ((HttpConfigProvider) this.provider7).get();
                Context context4 = ((ContextSupplier) this.provider1).get();
                return new NetworkCaptureModule(httpConfig2, context4, (ProxyConfig) this.provider2.get(), (ScheduledExecutor) this.provider5.get(), Providers2.lazy(this.provider4), Providers2.lazy(this.provider8), this.provider6, (Executor) this.provider3.get());
            case 15:
                // All eight slots are resolved before construction. Slots 7 and 5 both give a
                // ListeningExecutor and are passed in that order, so swapping them at construction
                // swaps the executors' roles without any cast failing.
                Clock clock = (Clock) this.provider8.get();
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) this.provider4.get();
                DeviceContext deviceContext = (DeviceContext) this.provider1.get();
                AccountSource accountSource = (AccountSource) this.provider2.get();
                ListeningExecutor listeningExecutor = (ListeningExecutor) this.provider7.get();
                ListeningExecutor listeningExecutor2 = (ListeningExecutor) this.provider5.get();
                // Slot 3 must be a SquaresProvider, and whatever its get returns is cast to
                // SquaresDatabaseHelper.
                SquaresDatabaseHelper squaresDatabaseHelper = (SquaresDatabaseHelper) ((SquaresProvider) this.provider3).get();
                return new AccountWipeoutTask(clock, accountTaskRunner, deviceContext, accountSource, listeningExecutor, listeningExecutor2, squaresDatabaseHelper, (TaskSequencer) this.provider6.get());
            case 16:
                // Slots 5, 1 and 8 are read as stored instances: the EventSenderFactory, the map
                // and the optional config. The config is unwrapped with get only inside the
                // createEventSender call.
                EventSenderFactory byteBufferWriter = (EventSenderFactory) ((FragmentProvider) this.provider5).instance;
                MutationCommitter type = ((MutationCommitterProvider) this.provider4).get();
                ResultHandler handler = (ResultHandler) this.provider7.get();
                ListeningExecutor executor = (ListeningExecutor) this.provider2.get();
                Delegate delegate = (Delegate) this.provider6.get();
                Map map = (Map) ((FragmentProvider) this.provider1).instance;
                Optional2 eventSenderConfig = (Optional2) ((FragmentProvider) this.provider8).instance;
                Set callbacks = (Set) this.provider3.get();
                // These calls fail fast with NullPointerException on a missing dependency, before
                // any sender is built. type is not checked.
                byteBufferWriter.getClass();
                handler.getClass();
                executor.getClass();
                delegate.getClass();
                map.getClass();
                eventSenderConfig.getClass();
                callbacks.getClass();
                // Device-scope sender. Commits are bound by name to MutationCommitter.commit, and
                // the signature string must match that method exactly.
                return byteBufferWriter.createEventSender(ExecutionScope.DEVICE, new ExecutionPolicy(callbacks, handler, 0), executor, map, SendPolicies.INSTANCE, new MethodBinding(3, type, MutationCommitter.class, "commit", "commit(Ljava/lang/String;Ljava/lang/String;Lcom/google/protobuf/ByteString;)Lcom/google/common/util/concurrent/ListenableFuture;"), new DelegateWrapper(delegate, 1), (EventSenderConfig) eventSenderConfig.get());
            case 17:
                // Only slots 2, 1 and 4 are resolved. Slots 8, 5 and 6 are read as stored
                // instances, and slots 7 and 3 are passed on unresolved.
                WakefulFutures futureUtils = (WakefulFutures) this.provider2.get();
                return new RefreshScheduler(futureUtils, (Clock) this.provider1.get(), (ScheduledExecutor) this.provider4.get(), (Optional2) ((FragmentProvider) this.provider8).instance, this.provider7, this.provider3, (Map) ((FragmentProvider) this.provider5).instance, (Optional2) ((FragmentProvider) this.provider6).instance);
            case 18:
                // Unlike case 16, the committer is wrapped in a CommitFunction, and the executor
                // may be any Executor rather than a ListeningExecutor. type2 is not null-checked.
                MutationCommitter type2 = ((MutationCommitterProvider) this.provider2).get();
                EventSenderFactory byteBufferWriter2 = (EventSenderFactory) ((FragmentProvider) this.provider3).instance;
                ResultHandler handler2 = (ResultHandler) this.provider8.get();
                Map map2 = (Map) ((FragmentProvider) this.provider4).instance;
                Executor executor2 = (Executor) this.provider7.get();
                Delegate delegate2 = (Delegate) this.provider6.get();
                // In this case, callbacks2 comes from slot 1, while in case 16 it comes from slot
                // 3. The slot differs because of constructor ordering, not because of meaning.
                Set callbacks2 = (Set) this.provider1.get();
                Optional2 eventSenderConfig2 = (Optional2) ((FragmentProvider) this.provider5).instance;
                byteBufferWriter2.getClass();
                handler2.getClass();
                map2.getClass();
                executor2.getClass();
                delegate2.getClass();
                callbacks2.getClass();
                eventSenderConfig2.getClass();
                // UI-device scope, with execution policy mode 3 and error policies. The delegate
                // wrapper uses mode 2, whereas case 16 uses 1.
                return byteBufferWriter2.createEventSender(ExecutionScope.UI_DEVICE, new ExecutionPolicy(callbacks2, handler2, 3), executor2, map2, ErrorPolicies.INSTANCE, new CommitFunction(type2), new DelegateWrapper(delegate2, 2), (EventSenderConfig) eventSenderConfig2.get());
            case 19:
                // Slot 2 gives one ProfileData that is passed to both the mutation handler and the
                // scoped delegate.
                MutationStore mutationStore = (MutationStore) this.provider1.get();
                EventSenderFactory byteBufferWriter3 = (EventSenderFactory) ((FragmentProvider) this.provider5).instance;
                ProfileData profileData = ((ProfileDataProvider) this.provider2).get();
                Map map3 = (Map) ((FragmentProvider) this.provider3).instance;
                // The guard and profileData are not null-checked here, unlike the other inputs.
                Guard guard = ((GuardProvider) this.provider4).getGuard();
                Delegate delegate3 = (Delegate) this.provider6.get();
                Optional2 eventSenderConfig3 = (Optional2) ((FragmentProvider) this.provider8).instance;
                Executor executor3 = (Executor) this.provider7.get();
                mutationStore.getClass();
                byteBufferWriter3.getClass();
                map3.getClass();
                delegate3.getClass();
                eventSenderConfig3.getClass();
                executor3.getClass();
                // UI-user scope. Mutations and the delegate are tied to the current profile, with
                // the mutation handler in mode 1 and the delegate in mode 4.
                return byteBufferWriter3.createEventSender(ExecutionScope.UI_USER, new GuardedCallback(guard, 5), executor3, map3, LoggingPolicies.INSTANCE, new MutationHandler(mutationStore, profileData, 1), new ScopedDelegate(delegate3, profileData, 4), (EventSenderConfig) eventSenderConfig3.get());
            default:
                // Slots 2, 4 and 6 follow case 19's layout, but here the factory sits in slot 8,
                // the executor in slot 1, the store in slot 3 and the config in slot 7. An
                // overload wired for case 19 therefore does not fit this case.
                EventSenderFactory byteBufferWriter4 = (EventSenderFactory) ((FragmentProvider) this.provider8).instance;
                ListeningExecutor listeningExecutor3 = (ListeningExecutor) this.provider1.get();
                ProfileData profileData2 = ((ProfileDataProvider) this.provider2).get();
                MutationStore mutationStore2 = (MutationStore) this.provider3.get();
                Guard guard2 = ((GuardProvider) this.provider4).getGuard();
                Delegate delegate4 = (Delegate) this.provider6.get();
                // Unlike the other cases, this map is read from a ProviderMapFactory field, not through
                // FragmentProvider.value.
                Map map4 = ((ProviderMapFactory) this.provider5).map;
                Optional2 eventSenderConfig4 = (Optional2) ((FragmentProvider) this.provider7).instance;
                // These checks run before createEventSender. guard2 and profileData2 are not
                // checked. Compared with case 19, the callback uses mode 6 instead of 5 and
                // RetryPolicies replaces LoggingPolicies.
                byteBufferWriter4.getClass();
                listeningExecutor3.getClass();
                mutationStore2.getClass();
                delegate4.getClass();
                map4.getClass();
                eventSenderConfig4.getClass();
                // User scope with retry policies. The mutation handler uses mode 0 and the
                // delegate uses mode 5.
                return byteBufferWriter4.createEventSender(ExecutionScope.USER, new GuardedCallback(guard2, 6), listeningExecutor3, map4, RetryPolicies.INSTANCE, new MutationHandler(mutationStore2, profileData2, 0), new ScopedDelegate(delegate4, profileData2, 5), (EventSenderConfig) eventSenderConfig4.get());
        }
    }

    /**
     * Maps the parameters to slots 1 through 8 in order. Callers of this form must pass the
     * dependencies in the order their case reads them.
     */
    public UnbuiltSwitchingProviders(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, int switchingId) {
        this.switchId = switchingId;
        this.provider1 = provider2;
        this.provider2 = provider3;
        this.provider3 = provider4;
        this.provider4 = provider5;
        this.provider5 = provider6;
        this.provider6 = provider7;
        this.provider7 = provider8;
        this.provider8 = provider9;
    }

    /**
     * The trailing array arguments are never read. They exist only to give each slot permutation a
     * distinct overload, so null can be passed for them.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, byte[] bArr) {
        this.switchId = switchingId;
        // Argument positions one to eight land in slots 2, 8, 4, 1, 3, 6, 7, 5. For example, the
        // fourth argument becomes slot 1, which case 4 unboxes as its Boolean.
        this.provider2 = provider;
        this.provider8 = provider3;
        this.provider4 = provider2;
        this.provider1 = provider4;
        this.provider3 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider5 = provider8;
    }

    /**
     * This permutation differs from the plain one only in slots 5, 7 and 8. Choose the overload
     * whose mapping puts each dependency where its case expects it.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, byte[] bArr, byte[] bArr2) {
        this.switchId = switchingId;
        // Argument positions one to eight land in slots 1, 5, 2, 3, 4, 6, 8, 7.
        this.provider1 = provider;
        this.provider5 = provider3;
        this.provider2 = provider2;
        this.provider3 = provider4;
        this.provider4 = provider5;
        this.provider6 = provider6;
        this.provider8 = provider7;
        this.provider7 = provider8;
    }

    /**
     * Each overload below is a fixed permutation of the eight parameters onto slots. Changing an
     * assignment silently re-wires every binding built with that overload.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, char[] cArr) {
        this.switchId = switchingId;
        // Argument positions one to eight land in slots 4, 8, 1, 7, 3, 2, 6, 5. The third argument
        // therefore becomes slot 1, which case 0 reads as its FragmentProvider.
        this.provider4 = provider;
        this.provider8 = provider3;
        this.provider1 = provider2;
        this.provider7 = provider4;
        this.provider3 = provider5;
        this.provider2 = provider6;
        this.provider6 = provider7;
        this.provider5 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 8, 1, 2, 3, 4, 6, 5, 7. The first argument is
     * what the cases read as slot 8, such as case 0's lifecycle provider. The trailing arrays only
     * select this overload.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, char[] cArr, byte[] bArr) {
        this.switchId = switchingId;
        this.provider8 = provider;
        this.provider1 = provider3;
        this.provider2 = provider2;
        this.provider3 = provider4;
        this.provider4 = provider5;
        this.provider6 = provider6;
        this.provider5 = provider7;
        this.provider7 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 4, 2, 5, 8, 7, 3, 6, 1. The last argument
     * becomes slot 1, which case 10 reads as its PostFragmentFactory.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, float[] fArr) {
        this.switchId = switchingId;
        this.provider4 = provider;
        this.provider2 = provider3;
        this.provider5 = provider2;
        this.provider8 = provider4;
        this.provider7 = provider5;
        this.provider3 = provider6;
        this.provider6 = provider7;
        this.provider1 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 5, 6, 2, 4, 3, 1, 8, 7. The sixth argument
     * becomes slot 1 and the first becomes slot 5.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, int[] iArr) {
        this.switchId = switchingId;
        this.provider5 = provider;
        this.provider6 = provider3;
        this.provider2 = provider2;
        this.provider4 = provider4;
        this.provider3 = provider5;
        this.provider1 = provider6;
        this.provider8 = provider7;
        this.provider7 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 4, 8, 1, 2, 3, 6, 7, 5. This matches the
     * char[] overload except at positions four, six and seven.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, short[] sArr) {
        this.switchId = switchingId;
        this.provider4 = provider;
        this.provider8 = provider3;
        this.provider1 = provider2;
        this.provider2 = provider4;
        this.provider3 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider5 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 2, 3, 8, 1, 7, 5, 4, 6. The seventh argument
     * becomes slot 4, which case 19 reads as its GuardProvider.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, byte[][] bArr) {
        this.switchId = switchingId;
        this.provider2 = provider;
        this.provider3 = provider3;
        this.provider8 = provider2;
        this.provider1 = provider4;
        this.provider7 = provider5;
        this.provider5 = provider6;
        this.provider4 = provider7;
        this.provider6 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 4, 5, 2, 3, 8, 7, 1, 6.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, char[][] cArr) {
        this.switchId = switchingId;
        this.provider4 = provider;
        this.provider5 = provider3;
        this.provider2 = provider2;
        this.provider3 = provider4;
        this.provider8 = provider5;
        this.provider7 = provider6;
        this.provider1 = provider7;
        this.provider6 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 3, 1, 8, 6, 2, 4, 7, 5. The second argument
     * becomes slot 1 and the first becomes slot 3.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, float[][] fArr) {
        this.switchId = switchingId;
        this.provider3 = provider;
        this.provider1 = provider3;
        this.provider8 = provider2;
        this.provider6 = provider4;
        this.provider2 = provider5;
        this.provider4 = provider6;
        this.provider7 = provider7;
        this.provider5 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 1, 4, 8, 5, 7, 3, 2, 6.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, int[][] iArr) {
        this.switchId = switchingId;
        this.provider1 = provider;
        this.provider4 = provider3;
        this.provider8 = provider2;
        this.provider5 = provider4;
        this.provider7 = provider5;
        this.provider3 = provider6;
        this.provider2 = provider7;
        this.provider6 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 4, 3, 6, 5, 1, 7, 2, 8. Only the last argument
     * keeps its own position as its slot number.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, short[][] sArr) {
        this.switchId = switchingId;
        this.provider4 = provider;
        this.provider3 = provider3;
        this.provider6 = provider2;
        this.provider5 = provider4;
        this.provider1 = provider5;
        this.provider7 = provider6;
        this.provider2 = provider7;
        this.provider8 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 1, 4, 3, 2, 8, 7, 5, 6.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, boolean[][] zArr) {
        this.switchId = switchingId;
        this.provider1 = provider;
        this.provider4 = provider3;
        this.provider3 = provider2;
        this.provider2 = provider4;
        this.provider8 = provider5;
        this.provider7 = provider6;
        this.provider5 = provider7;
        this.provider6 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 7, 5, 8, 3, 6, 1, 2, 4. The sixth argument
     * becomes slot 1.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, byte[][][] bArr) {
        this.switchId = switchingId;
        this.provider7 = provider;
        this.provider5 = provider3;
        this.provider8 = provider2;
        this.provider3 = provider4;
        this.provider6 = provider5;
        this.provider1 = provider6;
        this.provider2 = provider7;
        this.provider4 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 7, 1, 2, 5, 4, 8, 6, 3.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, char[][][] cArr) {
        this.switchId = switchingId;
        this.provider7 = provider;
        this.provider1 = provider3;
        this.provider2 = provider2;
        this.provider5 = provider4;
        this.provider4 = provider5;
        this.provider8 = provider6;
        this.provider6 = provider7;
        this.provider3 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 2, 3, 8, 4, 7, 6, 1, 5. The seventh argument
     * becomes slot 1.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, float[][][] fArr) {
        this.switchId = switchingId;
        this.provider2 = provider;
        this.provider3 = provider3;
        this.provider8 = provider2;
        this.provider4 = provider4;
        this.provider7 = provider5;
        this.provider6 = provider6;
        this.provider1 = provider7;
        this.provider5 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 5, 4, 7, 2, 6, 1, 8, 3.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, int[][][] iArr) {
        this.switchId = switchingId;
        this.provider5 = provider;
        this.provider4 = provider3;
        this.provider7 = provider2;
        this.provider2 = provider4;
        this.provider6 = provider5;
        this.provider1 = provider6;
        this.provider8 = provider7;
        this.provider3 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 8, 4, 1, 2, 7, 5, 3, 6. The third argument
     * becomes slot 1.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, short[][][] sArr) {
        this.switchId = switchingId;
        this.provider8 = provider;
        this.provider4 = provider3;
        this.provider1 = provider2;
        this.provider2 = provider4;
        this.provider7 = provider5;
        this.provider5 = provider6;
        this.provider3 = provider7;
        this.provider6 = provider8;
    }

    /**
     * Argument positions one to eight land in slots 2, 1, 4, 8, 7, 3, 5, 6. The first two
     * arguments are swapped relative to the plain constructor.
     */
    public UnbuiltSwitchingProviders(Provider2 provider, Provider2 provider3, Provider2 provider2, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchingId, boolean[][][] zArr) {
        this.switchId = switchingId;
        this.provider2 = provider;
        this.provider1 = provider3;
        this.provider4 = provider2;
        this.provider8 = provider4;
        this.provider7 = provider5;
        this.provider3 = provider6;
        this.provider5 = provider7;
        this.provider6 = provider8;
    }
}
