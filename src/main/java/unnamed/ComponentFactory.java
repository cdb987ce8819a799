/*
 * Builds one of several objects chosen by a variant number fixed at construction. Each get() call
 * reads the dependencies that variant needs from seven stored providers, casts them and returns a
 * new instance. The constructors take the same seven providers and variant and differ only in
 * trailing marker arguments, which are never read; the first constructor has none. The overload
 * chosen decides which argument lands in which field, so field names do not tell what a provider
 * yields. A variant must be paired with an overload and with providers matching its case, or a
 * cast in get() throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements Factory2 {
    /**
     * Values 0 to 19 have their own case; any other value, including negatives, goes to default.
     */
    private final int variant;
    /**
     * Each case casts these fields to different types, so check the case, not the field name, to
     * learn what a provider must supply.
     */
    private final Provider2 contextProvider;
    private final Provider2 viewModelProvider;
    private final Provider2 resourcesProvider;
    private final Provider2 executorProvider;
    private final Provider2 dataProvider;
    private final Provider2 loggerProvider;
    private final Provider2 schedulerProvider;

    /**
     * Dependencies are read in the order written, each provider at most once per call, and every
     * branch returns a new object. A cast on the provider itself, as in ((ContextSupplier)
     * contextProvider).get(), needs that exact provider class. A cast on the result only needs the
     * returned object to have that type.
     */
    @Override
    public final Object get() {
        switch (variant) {
            // Variants 0 and 1 read the same seven dependencies from the same fields in the same
            // order; they differ only in building CommentCardBinder or CardViewBinder.
            case 0:
                Context context = ((ContextSupplier) contextProvider).get();
                SpannableTextFactory spannableTextFactory = (SpannableTextFactory) viewModelProvider.get();
                DetailBuilder detailBuilder = ((ContextFactory) resourcesProvider).get();
                ViewRecycler viewRecycler = (ViewRecycler) executorProvider.get();
                TextFormatter textFormatter = (TextFormatter) dataProvider.get();
                TracingContext tracingContext = (TracingContext) loggerProvider.get();
                StreamKind streamKind = (StreamKind) schedulerProvider.get();
                return new CommentCardBinder(context, spannableTextFactory, detailBuilder, viewRecycler, textFormatter, tracingContext, streamKind);

            case 1:
                Context context2 = ((ContextSupplier) contextProvider).get();
                SpannableTextFactory spannableTextFactory2 = (SpannableTextFactory) viewModelProvider.get();
                DetailBuilder detailBuilder2 = ((ContextFactory) resourcesProvider).get();
                ViewRecycler viewRecycler2 = (ViewRecycler) executorProvider.get();
                TextFormatter textFormatter2 = (TextFormatter) dataProvider.get();
                TracingContext tracingContext2 = (TracingContext) loggerProvider.get();
                StreamKind streamKind2 = (StreamKind) schedulerProvider.get();
                return new CardViewBinder(context2, spannableTextFactory2, detailBuilder2, viewRecycler2, textFormatter2, tracingContext2, streamKind2);

            // Here viewModelProvider, not contextProvider, must be the ContextSupplier, and
            // contextProvider must be a ProfileDataProvider.
            case 2:
                Context context3 = ((ContextSupplier) viewModelProvider).get();
                CollexionDataKeys imageOptionsBase = ((CollexionInputsProvider) dataProvider).get();
                AccountStore accountStore = (AccountStore) schedulerProvider.get();
                ProfileData profileData = ((ProfileDataProvider) contextProvider).get();
                ModuleProtoBuilder moduleProtoBuilder = ((ModuleProtoBuilderProvider) executorProvider).get();
                ListeningExecutor listeningExecutor = (ListeningExecutor) resourcesProvider.get();
                loggerProvider.get();
                return new CollexionCardProvider(context3, imageOptionsBase, accountStore, profileData, moduleProtoBuilder, listeningExecutor);

            // Variants 3, 8 and 11 share a shape. schedulerProvider holds a fragment-argument
            // factory, contextProvider is a MenuNavigatorProvider, viewModelProvider yields a
            // StreamDataManager and loggerProvider a DataSubscriber. A FragmentLifecycleProvider
            // supplies the registrar: dataProvider here, executorProvider in 8 and 11.
            case 3:
                ReshareSettings reshareSettings = ((ReshareSettingsFragmentFactory) schedulerProvider).get();
                Context context4 = ((ContextSupplier) executorProvider).get();
                MenuNavigator navigator = ((MenuNavigatorProvider) contextProvider).get();
                StreamDataManager streamDataManager = (StreamDataManager) viewModelProvider.get();
                DataSubscriber eventDispatcher = (DataSubscriber) loggerProvider.get();
                EventBus previewLoader = (EventBus) resourcesProvider.get();
                ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) dataProvider).get();
                return new CollexionMenuController(reshareSettings, context4, navigator, streamDataManager, eventDispatcher, previewLoader, componentRegistrar);

            // The fragment comes from the FragmentProvider's instance field, not get(), so
            // schedulerProvider must be a FragmentProvider whose instance is already a Fragment.
            case 4:
                Fragment fragment = (Fragment) ((FragmentProvider) schedulerProvider).instance;
                ComponentRegistrar3 componentRegistrar2 = ((FragmentLifecycleProvider) resourcesProvider).get();
                ValueHandle valueHandle = ((SecondaryChannelAdapterWrapper) viewModelProvider).get();
                StreamDataManager streamDataManager2 = (StreamDataManager) loggerProvider.get();
                AccountPicker accountPicker = (AccountPicker) dataProvider.get();
                WakefulFutures futureUtils = (WakefulFutures) contextProvider.get();
                Executor executor = (Executor) executorProvider.get();
                return new CommentPlusOnePresenter(fragment, componentRegistrar2, valueHandle, streamDataManager2, accountPicker, executor);

            case 5:
                // resourcesProvider must be an ActivityProvider; the activity comes from
                // getActivity(), not get().
                Activity activity = ((ActivityProvider) resourcesProvider).getActivity();
                AccountStore accountStore2 = (AccountStore) schedulerProvider.get();
                ((SquareModuleProvider) contextProvider).get();
                GatewayLauncher gatewayLauncher = ((LoginHandlerProvider) dataProvider).get();
                TracingContext tracingContext4 = (TracingContext) viewModelProvider.get();
                InviteResult inviteResult = (InviteResult) loggerProvider.get();
                ComponentRegistrar3 componentRegistrar3 = (ComponentRegistrar3) executorProvider.get();
                return new AccountListMenuProvider(activity, accountStore2, gatewayLauncher, tracingContext4, inviteResult, componentRegistrar3);

            // viewModelProvider and schedulerProvider must be exactly
            // RequestBuilderProviderFactory and CircleOptionsProviderFactory; the other five only
            // need results of the cast types.
            case 6:
                ProfileData profileData2 = ((ProfileDataProvider) contextProvider).get();
                CirclesDataServiceStub circlesDataServiceStub = ((RequestBuilderProviderFactory) viewModelProvider).get();
                PageLoader pageLoader = (PageLoader) dataProvider.get();
                CircleOptionsProvider circleOptionsProvider = ((CircleOptionsProviderFactory) schedulerProvider).get();
                StreamDataManager streamDataManager3 = (StreamDataManager) loggerProvider.get();
                CardSerializer cardList2 = (CardSerializer) resourcesProvider.get();
                ListeningExecutor listeningExecutor2 = (ListeningExecutor) executorProvider.get();
                return new CircleMembershipsService(profileData2, circlesDataServiceStub, pageLoader, circleOptionsProvider, streamDataManager3, cardList2, listeningExecutor2);

            case 7:
                Context context7 = ((ContextSupplier) dataProvider).get();
                ProfileOptions profileOptions = ((ProfileOptionsFragmentFactory) resourcesProvider).get();
                ViewHolder viewHolder = ((PresenterFactory) loggerProvider).get();
                AccountStore accountStore3 = (AccountStore) schedulerProvider.get();
                ProfileData profileData3 = ((ProfileDataProvider) contextProvider).get();
                ProfileHeaderPeer profileHeaderPeer = ((ContextFactory3) viewModelProvider).get();
                ListeningExecutor listeningExecutor3 = (ListeningExecutor) executorProvider.get();
                return new HeaderCardProvider(context7, profileOptions, viewHolder, accountStore3, profileData3, profileHeaderPeer, listeningExecutor3);

            case 8:
                ProfileOptions options = ((ProfileOptionsFragmentFactory) schedulerProvider).get();
                Activity activity2 = ((ActivityProvider) resourcesProvider).getActivity();
                MenuNavigator navigator2 = ((MenuNavigatorProvider) contextProvider).get();
                StreamDataManager streamDataManager4 = (StreamDataManager) viewModelProvider.get();
                DataSubscriber eventDispatcher2 = (DataSubscriber) loggerProvider.get();
                StringResolver stringResolver = ((StringResolverProvider) dataProvider).get();
                ComponentRegistrar3 componentRegistrar4 = ((FragmentLifecycleProvider) executorProvider).get();
                return new ProfileSnackbarMenu(options, activity2, navigator2, streamDataManager4, eventDispatcher2, stringResolver, componentRegistrar4);

            // executorProvider must be a FragmentLifecycleProvider, while dataProvider only has to
            // yield an Executor.
            case 9:
                Context context8 = ((ContextSupplier) contextProvider).get();
                ComponentRegistrar3 componentRegistrar5 = ((FragmentLifecycleProvider) executorProvider).get();
                CallbackRegistry callbackRegistry = (CallbackRegistry) resourcesProvider.get();
                Executor executor2 = (Executor) dataProvider.get();
                StreamDataManager streamDataManager5 = (StreamDataManager) viewModelProvider.get();
                TracingContext tracingContext3 = (TracingContext) loggerProvider.get();
                Refresher refresher = (Refresher) schedulerProvider.get();
                return new BanMultipleSquarePostsEventListener(context8, componentRegistrar5, callbackRegistry, executor2, streamDataManager5, tracingContext3, refresher);

            // resourcesProvider and schedulerProvider both yield RpcClient objects in the first
            // two CardBinder arguments, so swapping those fields swaps the clients. This uses a
            // different CardBinder constructor than default.
            case 10:
                RpcClient groupResult = (RpcClient) resourcesProvider.get();
                RpcClient groupResult2 = (RpcClient) schedulerProvider.get();
                SquareDataSource eventRegistry = (SquareDataSource) viewModelProvider.get();
                StreamDataManager streamDataManager6 = (StreamDataManager) loggerProvider.get();
                FragmentPeer fragmentPeer = ((FragmentPeerProvider) dataProvider).get();
                ActionableToast actionableToast = (ActionableToast) executorProvider.get();
                Executor executor3 = (Executor) contextProvider.get();
                return new CardBinder(groupResult, groupResult2, eventRegistry, streamDataManager6, fragmentPeer, actionableToast, executor3);

            case 11:
                SquareStreamArgs entityHeaderArgs = ((EntityHeaderFragmentFactory) schedulerProvider).get();
                Activity activity3 = ((ActivityProvider) resourcesProvider).getActivity();
                MenuNavigator navigator3 = ((MenuNavigatorProvider) contextProvider).get();
                StreamDataManager streamDataManager7 = (StreamDataManager) viewModelProvider.get();
                DataSubscriber eventDispatcher3 = (DataSubscriber) loggerProvider.get();
                FragmentPeer fragmentPeer2 = ((FragmentPeerProvider) dataProvider).get();
                ComponentRegistrar3 componentRegistrar6 = ((FragmentLifecycleProvider) executorProvider).get();
                return new CategoryMenuController(entityHeaderArgs, activity3, navigator3, streamDataManager7, eventDispatcher3, fragmentPeer2, componentRegistrar6);

            // contextProvider must be a OneUpStreamFragmentFactory and schedulerProvider a
            // FragmentProvider whose instance is a Fragment.
            case 12:
                OneUpStreamArguments oneUpStreamArguments = ((OneUpStreamFragmentFactory) contextProvider).get();
                Fragment fragment2 = (Fragment) ((FragmentProvider) schedulerProvider).instance;
                EventDispatcher eventDispatcher4 = (EventDispatcher) loggerProvider.get();
                StringResolver stringResolver2 = ((StringResolverProvider) dataProvider).get();
                TextFormatter textFormatter4 = (TextFormatter) executorProvider.get();
                ComponentRegistrar3 componentRegistrar7 = ((FragmentLifecycleProvider) resourcesProvider).get();
                StreamDataManager streamDataManager8 = (StreamDataManager) viewModelProvider.get();
                return new OneUpStreamController(oneUpStreamArguments, fragment2, eventDispatcher4, stringResolver2, textFormatter4, componentRegistrar7, streamDataManager8);

            // dataProvider only has to yield a ComponentRegistrar3 directly, while variants 3, 4,
            // 8, 9, 11 and 12 obtain one through FragmentLifecycleProvider.
            case 13:
                ComponentRegistrar3 componentRegistrar8 = (ComponentRegistrar3) dataProvider.get();
                Activity activity4 = ((ActivityProvider) schedulerProvider).getActivity();
                ProfileData profileData4 = ((ProfileDataProvider) contextProvider).get();
                Fragment fragment3 = (Fragment) ((FragmentProvider) resourcesProvider).instance;
                CallbackRegistry callbackRegistry2 = (CallbackRegistry) executorProvider.get();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) loggerProvider.get();
                ValueHandle valueHandle2 = ((RequestProviderWrapper) viewModelProvider).get();
                return new PollVotersMixin(componentRegistrar8, activity4, profileData4, fragment3, callbackRegistry2, extensionRegistry, valueHandle2);

            // Only the config holder, context, scheduled executor and clock are resolved now.
            // viewModelProvider and loggerProvider are passed on unresolved, so get() is not
            // called on them here, and resourcesProvider goes through Providers2.lazy.
            case 14:
                ConfigHolder configHolder = ((ConfigHolderProvider) dataProvider).get();
                Context context9 = ((ContextSupplier) contextProvider).get();
                ScheduledExecutor scheduledExecutor = (ScheduledExecutor) executorProvider.get();
                LazyHandle streamRegistries = Providers2.lazy(resourcesProvider);
                Provider2 contextProvider2 = viewModelProvider;
                Clock clock = (Clock) schedulerProvider.get();
                Provider2 executorProvider2 = loggerProvider;
                return new StreamComponent(configHolder, context9, scheduledExecutor, streamRegistries, contextProvider2, clock, executorProvider2);

            // This follows the pattern of variant 14 with other fields: schedulerProvider goes
            // through Providers2.lazy and loggerProvider is passed unresolved. viewModelProvider
            // must be a ResultProvider.
            case 15:
                ConfigHolder configHolder2 = ((ConfigHolderProvider) this.dataProvider).get();
                Context context10 = ((ContextSupplier) this.resourcesProvider).get();
                EventSource eventSource = (EventSource) this.contextProvider.get();
                Executor executor4 = (Executor) this.executorProvider.get();
                LazyHandle streamRegistries2 = Providers2.lazy(this.schedulerProvider);
                Result errorLoggingEndpoint = ((ResultProvider) this.viewModelProvider).get();
                Provider2 scheduledExecutor2 = this.loggerProvider;
                return new ViewStreamComponent(configHolder2, context10, eventSource, executor4, streamRegistries2, errorLoggingEndpoint, scheduledExecutor2);

            case 16:
                Context context11 = ((ContextSupplier) this.schedulerProvider).get();
                // loggerProvider and dataProvider must both be FragmentProviders whose instance
                // fields hold Optional2 values.
                Optional2 optionalString = (Optional2) ((FragmentProvider) this.loggerProvider).instance;
                AppFeature appFeature = AppFeature.UNKNOWN;
                Set encoderSets = ((SetProvider) this.viewModelProvider).get();
                EventContext eventContext = (EventContext) this.resourcesProvider.get();
                Executor executor5 = (Executor) this.executorProvider.get();
                Object runtimeProvider = this.contextProvider.get();
                Optional2 optionalConfig = (Optional2) ((FragmentProvider) this.dataProvider).instance;
                // This cast runs after every lookup in this case, so a wrong result type from
                // contextProvider fails only once all seven providers have been read.
                ApiResultHandler apiResultHandler = (ApiResultHandler) runtimeProvider;
                // The default feature is UNKNOWN; the optional value wins when present.
                AppFeature appFeature2 = (AppFeature) optionalString.orElse(appFeature);
                // Each encoder is keyed by its event class, with the map sized to the set. If two
                // encoders report the same class, the later one in the set's iteration order wins.
                // For example, three encoders covering two classes give two entries.
                Map encoderMap = new HashMap(encoderSets.size());
                for (EventEncoderBase encoder : (Set<EventEncoderBase>) encoderSets) {
                    encoderMap.put(encoder.getEventClass(), encoder);
                }
                // ObjectDelegate and EventLogClient receive the same resolved feature, so they
                // agree on it.
                ObjectDelegate objectDelegate = new ObjectDelegate(appFeature2);
                ResourceSupplier resourceSupplier = new ResourceSupplier(encoderMap, 14);
                ConfigValue configValue = (ConfigValue) optionalConfig.orNull();
                return new EventLogClient(context11, appFeature2, resourceSupplier, eventContext, objectDelegate, executor5, apiResultHandler);

            // executorProvider and viewModelProvider must be FragmentProviders holding Maps, and
            // schedulerProvider one holding a Set; these are read from instance fields, not get().
            // resourcesProvider must be a ClassMapFactory.
            case 17:
                AccountTaskRunner accountTaskRunner = (AccountTaskRunner) this.contextProvider.get();
                Map taskMap = ((ClassMapFactory) this.resourcesProvider).get();
                Map keyedTaskMap = (Map) ((FragmentProvider) this.executorProvider).instance;
                Map groupedTaskMap = (Map) ((FragmentProvider) this.viewModelProvider).instance;
                Set taskSet = (Set) ((FragmentProvider) this.schedulerProvider).instance;
                AccountSyncListener accountSyncListener = (AccountSyncListener) this.loggerProvider.get();
                Optional2 optionalScheduler = (Optional2) ((FragmentProvider) this.dataProvider).instance;
                return new AccountTaskCoordinator(accountTaskRunner, taskMap, keyedTaskMap, taskSet, accountSyncListener, optionalScheduler);

            // resourcesProvider and executorProvider pass through unresolved. loggerProvider must
            // be an IntProvider read with getInt(), and the rest are resolved now.
            case 18:
                Provider2 provider2 = this.resourcesProvider;
                AccountTaskRunner accountTaskRunner2 = (AccountTaskRunner) this.schedulerProvider.get();
                StorageHolder storageHolder = (StorageHolder) this.contextProvider.get();
                Clock clock2 = (Clock) this.dataProvider.get();
                Provider2 provider3 = this.executorProvider;
                int intValue = ((IntProvider) this.loggerProvider).getInt();
                Executor executor6 = (Executor) this.viewModelProvider.get();
                return new DeviceContext(provider2, accountTaskRunner2, storageHolder, clock2, provider3, intValue, executor6);

            // Only viewModelProvider is resolved, to a ListeningExecutor. The other six go to
            // AccountTaskRunner unresolved in the order data, executor, resources, logger,
            // scheduler, context.
            case 19:
                Provider2 provider4 = this.dataProvider;
                ListeningExecutor listeningExecutor4 = (ListeningExecutor) this.viewModelProvider.get();
                Provider2 provider5 = this.executorProvider;
                Provider2 provider6 = this.resourcesProvider;
                Provider2 provider7 = this.loggerProvider;
                Provider2 provider8 = this.schedulerProvider;
                Provider2 provider9 = this.contextProvider;
                return new AccountTaskRunner(provider4, listeningExecutor4, provider5, provider6, provider7, provider8, provider9);

            // viewModelProvider must be an OptionalProvider read through getOptional(), and
            // schedulerProvider is passed on unresolved.
            default:
                Optional2 optionalDispatcher = ((OptionalProvider) this.viewModelProvider).getOptional();
                Provider2 scheduler = this.schedulerProvider;
                ScheduledExecutorService executorService = (ScheduledExecutorService) this.resourcesProvider.get();
                LazyHandle delegate = (LazyHandle) this.loggerProvider.get();
                LazyHandle delegate2 = (LazyHandle) this.contextProvider.get();
                Map callbackMap = (Map) this.executorProvider.get();
                PhenotypeClient handlerProvider = (PhenotypeClient) this.dataProvider.get();
                return new CardBinder(optionalDispatcher, scheduler, executorService, delegate, delegate2, callbackMap, handlerProvider);
        }
    }

    /**
     * Arguments are stored in the order context, viewModel, resources, executor, data, logger,
     * scheduler. With variant 0, for example, the first argument must be a ContextSupplier and the
     * seventh must yield a StreamKind.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase) {
        this.variant = switchcase;
        this.contextProvider = provider2;
        this.viewModelProvider = provider3;
        this.resourcesProvider = provider4;
        this.executorProvider = provider5;
        this.dataProvider = provider6;
        this.loggerProvider = provider7;
        this.schedulerProvider = provider8;
    }

    /**
     * The two marker arrays only select this overload. A caller must pass arrays of these declared
     * types, or casts such as (byte[]) null, because an untyped null matches several overloads.
     * With variant 0, for example, the seventh argument lands in contextProvider and must be a
     * ContextSupplier.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, byte[] marker, byte[] marker2) {
        this.variant = switchcase;
        this.dataProvider = provider2;
        this.viewModelProvider = provider3;
        this.executorProvider = provider4;
        this.resourcesProvider = provider5;
        this.loggerProvider = provider6;
        this.schedulerProvider = provider7;
        this.contextProvider = provider8;
    }

    /**
     * With variant 2, for example, the first argument must be a ContextSupplier and the second a
     * CollexionInputsProvider.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, char[] marker) {
        this.variant = switchcase;
        this.viewModelProvider = provider2;
        this.dataProvider = provider3;
        this.schedulerProvider = provider4;
        this.contextProvider = provider5;
        this.executorProvider = provider6;
        this.resourcesProvider = provider7;
        this.loggerProvider = provider8;
    }

    /**
     * With variant 3, for example, the second argument must be a ReshareSettingsFragmentFactory
     * and the fifth a MenuNavigatorProvider.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, char[] marker, byte[] marker2) {
        this.variant = switchcase;
        this.viewModelProvider = provider2;
        this.schedulerProvider = provider3;
        this.resourcesProvider = provider4;
        this.loggerProvider = provider5;
        this.contextProvider = provider6;
        this.executorProvider = provider7;
        this.dataProvider = provider8;
    }

    /**
     * With variant 6, for example, the first argument must be a ProfileDataProvider and the second
     * a RequestBuilderProviderFactory.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, float[] marker) {
        this.variant = switchcase;
        this.contextProvider = provider2;
        this.viewModelProvider = provider3;
        this.dataProvider = provider4;
        this.schedulerProvider = provider5;
        this.loggerProvider = provider6;
        this.resourcesProvider = provider7;
        this.executorProvider = provider8;
    }

    /**
     * With variant 4, for example, the first argument must be a FragmentProvider holding a
     * Fragment and the second a FragmentLifecycleProvider.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, int[] marker) {
        this.variant = switchcase;
        this.schedulerProvider = provider2;
        this.resourcesProvider = provider3;
        this.viewModelProvider = provider4;
        this.loggerProvider = provider5;
        this.dataProvider = provider6;
        this.contextProvider = provider7;
        this.executorProvider = provider8;
    }

    /**
     * With variant 8, for example, the first argument must be a ProfileOptionsFragmentFactory and
     * the third a MenuNavigatorProvider.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, short[] marker) {
        this.variant = switchcase;
        this.schedulerProvider = provider2;
        this.executorProvider = provider3;
        this.contextProvider = provider4;
        this.viewModelProvider = provider5;
        this.loggerProvider = provider6;
        this.resourcesProvider = provider7;
        this.dataProvider = provider8;
    }

    /**
     * With variant 11, for example, the first argument must be an ActivityProvider and the second
     * an EntityHeaderFragmentFactory.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, boolean[] marker) {
        this.variant = switchcase;
        this.resourcesProvider = provider2;
        this.schedulerProvider = provider3;
        this.contextProvider = provider4;
        this.dataProvider = provider5;
        this.viewModelProvider = provider6;
        this.loggerProvider = provider7;
        this.executorProvider = provider8;
    }

    /**
     * With variant 9, for example, the first argument must yield an Executor and the fourth a
     * Refresher.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, byte[][] marker) {
        this.variant = switchcase;
        this.dataProvider = provider2;
        this.resourcesProvider = provider3;
        this.loggerProvider = provider4;
        this.schedulerProvider = provider5;
        this.contextProvider = provider6;
        this.viewModelProvider = provider7;
        this.executorProvider = provider8;
    }

    /**
     * With variant 12, for example, the third argument must be a OneUpStreamFragmentFactory and
     * the first a FragmentProvider.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, char[][] marker) {
        this.variant = switchcase;
        this.schedulerProvider = provider2;
        this.resourcesProvider = provider3;
        this.contextProvider = provider4;
        this.viewModelProvider = provider5;
        this.loggerProvider = provider6;
        this.dataProvider = provider7;
        this.executorProvider = provider8;
    }

    /**
     * With variant 13, for example, the second argument must be an ActivityProvider and the fourth
     * must yield a ComponentRegistrar3.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, float[][] marker) {
        this.variant = switchcase;
        this.contextProvider = provider2;
        this.schedulerProvider = provider3;
        this.loggerProvider = provider4;
        this.dataProvider = provider5;
        this.executorProvider = provider6;
        this.resourcesProvider = provider7;
        this.viewModelProvider = provider8;
    }

    /**
     * With variant 15, for example, the fifth argument must be a ConfigHolderProvider and the
     * first a ContextSupplier.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, int[][] marker) {
        this.variant = switchcase;
        this.resourcesProvider = provider2;
        this.schedulerProvider = provider3;
        this.viewModelProvider = provider4;
        this.loggerProvider = provider5;
        this.dataProvider = provider6;
        this.executorProvider = provider7;
        this.contextProvider = provider8;
    }

    /**
     * With variant 14, for example, the fourth argument must be a ConfigHolderProvider and the
     * first a ContextSupplier.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, short[][] marker) {
        this.variant = switchcase;
        this.contextProvider = provider2;
        this.executorProvider = provider3;
        this.resourcesProvider = provider4;
        this.dataProvider = provider5;
        this.viewModelProvider = provider6;
        this.loggerProvider = provider7;
        this.schedulerProvider = provider8;
    }

    /**
     * With variant 16, for example, the seventh argument must be a SetProvider and the second a
     * ContextSupplier.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, byte[][][] marker) {
        this.variant = switchcase;
        this.dataProvider = provider2;
        this.schedulerProvider = provider3;
        this.contextProvider = provider4;
        this.resourcesProvider = provider5;
        this.executorProvider = provider6;
        this.loggerProvider = provider7;
        this.viewModelProvider = provider8;
    }

    /**
     * With variant 17, for example, the second argument must yield an AccountTaskRunner and the
     * fourth must be a ClassMapFactory.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, char[][][] marker) {
        this.variant = switchcase;
        this.dataProvider = provider2;
        this.contextProvider = provider3;
        this.executorProvider = provider4;
        this.resourcesProvider = provider5;
        this.viewModelProvider = provider6;
        this.schedulerProvider = provider7;
        this.loggerProvider = provider8;
    }

    /**
     * With variant 18, for example, the sixth argument must be an IntProvider and the first is
     * passed on unresolved.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, float[][][] marker) {
        this.variant = switchcase;
        this.resourcesProvider = provider2;
        this.schedulerProvider = provider3;
        this.contextProvider = provider4;
        this.dataProvider = provider5;
        this.executorProvider = provider6;
        this.loggerProvider = provider7;
        this.viewModelProvider = provider8;
    }

    /**
     * With variant 19, for example, the third argument is the only one resolved and must yield a
     * ListeningExecutor.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, int[][][] marker) {
        this.variant = switchcase;
        this.schedulerProvider = provider2;
        this.loggerProvider = provider3;
        this.viewModelProvider = provider4;
        this.resourcesProvider = provider5;
        this.executorProvider = provider6;
        this.contextProvider = provider7;
        this.dataProvider = provider8;
    }

    /**
     * With a variant outside 0 to 19, for example, the sixth argument must be an OptionalProvider.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, short[][][] marker) {
        this.variant = switchcase;
        this.dataProvider = provider2;
        this.resourcesProvider = provider3;
        this.contextProvider = provider4;
        this.executorProvider = provider5;
        this.schedulerProvider = provider6;
        this.viewModelProvider = provider7;
        this.loggerProvider = provider8;
    }

    /**
     * With variant 10, for example, the second and fifth arguments must both yield RpcClient
     * objects.
     */
    public ComponentFactory(Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int switchcase, boolean[][][] marker) {
        this.variant = switchcase;
        this.contextProvider = provider2;
        this.resourcesProvider = provider3;
        this.executorProvider = provider4;
        this.viewModelProvider = provider5;
        this.schedulerProvider = provider6;
        this.loggerProvider = provider7;
        this.dataProvider = provider8;
    }
}
