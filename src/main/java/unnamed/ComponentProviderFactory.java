/*
 * Supplies one object per call from nine injected providers. A fixed case index chooses what get()
 * builds and how each provider slot is read. Cases 0 to 14 cast the slots to the types their
 * target needs and resolve them through get(), getActivity(), getString(), getInt() or a
 * FragmentProvider's stored instance; any other index builds a PeerPresenter. Some cases pass a
 * provider on unresolved or lazily wrapped, so the built object resolves it later. The sixteen
 * constructors differ only in the order they take the nine providers, so a caller must use the
 * overload that matches the order it passes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

// Builds one of several bindings; caseIndex selects which one.
public final class ComponentProviderFactory implements Factory2 {
  /**
   * Set once at construction, so every get() on one instance builds the same kind of object. Any
   * value outside 0 to 14, negatives included, takes the default branch.
   */
  private final int caseIndex;
  /**
   * A letter only names a slot; its type depends on caseIndex. For example, providerA is read as a
   * ContextSupplier in case 0, a FragmentLifecycleProvider in case 1 and an ExtensionHandle source
   * in case 3. A slot of the wrong type fails with ClassCastException inside get(), not when the
   * factory is constructed. No slot is checked for null, so a null provider fails with
   * NullPointerException only when the chosen case resolves it.
   */
  private final DependencyProvider providerA;
  private final DependencyProvider providerB;
  private final DependencyProvider providerC;
  private final DependencyProvider providerD;
  private final DependencyProvider providerE;
  private final DependencyProvider providerF;
  private final DependencyProvider providerG;
  private final DependencyProvider providerH;
  private final DependencyProvider providerI;

  @Override
  public final Object get() {
    // Nothing is cached in this class. Each call resolves the providers again and builds a fresh
    // result from them, except that FragmentProvider slots always yield their stored instance.
    switch (caseIndex) {
      case 0: {
        Context context = ((ContextSupplier) providerA).get();
        FragmentViewBinder viewBinder = (FragmentViewBinder) providerB.get();
        // FragmentProvider instances are read through their instance field rather than get(), so the
        // same stored instance is handed out each time.
        BaseFragment fragment = (BaseFragment) ((FragmentProvider) providerC).instance;
        WakefulFutures futureUtils = (WakefulFutures) providerD.get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerE.get();
        MediaProcessor itemAdapter = (MediaProcessor) providerF.get();
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerG).get();
        ProfileData profileData = ((ProfileDataProvider) providerH).get();
        UploadHelper uploadHelper = (UploadHelper) providerI.get();
        return new CommentAddPhotoMixin(context, viewBinder, fragment, callbackRegistry, itemAdapter, registrar,
            profileData, uploadHelper);
      }
      // Builds the delete listener. Here slot A is the lifecycle provider rather than the context
      // source it is in case 0, and the fragment comes from slot B's stored instance.
      case 1: {
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerA).get();
        BaseFragment fragment = (BaseFragment) ((FragmentProvider) providerB).instance;
        ExtensionHandle cacheRequestProxy = (ExtensionHandle) providerH.get();
        StreamDataManager streamDataManager = (StreamDataManager) providerG.get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerD.get();
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) providerC.get();
        TracingContext tracingContext = (TracingContext) providerI.get();
        StringResolver stringResolver = ((StringResolverProvider) providerE).get();
        Executor executor = (Executor) providerF.get();
        return new CommentDeleteListener(registrar, fragment, cacheRequestProxy, streamDataManager,
            callbackRegistry, extensionRegistry, tracingContext, stringResolver, executor);
      }
      // Builds the navigation drawer controller. The activity is read through slot B's getActivity
      // rather than get(), and the registrar comes from slot D.
      case 2: {
        Activity activity = ((ActivityProvider) providerB).getActivity();
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerD).get();
        AccountLoaderController accountLoaderController = (AccountLoaderController) providerE.get();
        AccountSwitcherController accountSwitcherController = (AccountSwitcherController) providerA.get();
        NavItemSelector navItemSelector = (NavItemSelector) providerC.get();
        DrawerNavigator drawerStateHolder = (DrawerNavigator) providerF.get();
        AccountStateSource accountStateSource = (AccountStateSource) providerH.get();
        TracingContext tracingContext = (TracingContext) providerG.get();
        InteractionsDocumentBuilder documentBuilder = (InteractionsDocumentBuilder) providerI.get();
        return new NavigationDrawerController(activity, registrar, accountSwitcherController, navItemSelector,
            drawerStateHolder, accountStateSource, tracingContext, documentBuilder);
      }
      // Builds the invite-link mixin. Its first argument is slot G's getString result, and slots D
      // and A both supply ExtensionHandle values, passed in that order as the first and second
      // config.
      case 3: {
        String value = ((StringProvider) providerG).getString();
        ExtensionHandle firstConfig = (ExtensionHandle) providerD.get();
        ExtensionHandle secondConfig = (ExtensionHandle) providerA.get();
        WallClock clock = (WallClock) providerB.get();
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerC).get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerF.get();
        WakefulFutures futureUtils = (WakefulFutures) providerH.get();
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) providerE.get();
        StreamDataManager streamDataManager = (StreamDataManager) providerI.get();
        return new UpdateSquareInviteLinkMixin(value, firstConfig, secondConfig, clock, registrar, callbackRegistry,
            extensionRegistry, streamDataManager);
      }
      // Builds an EntryLoader. The history service and data source come through the typed get() of
      // slots E and H, so they need no cast, and the fragment is slot D's stored instance.
      case 4: {
        Context context = ((ContextSupplier) providerB).get();
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerF).get();
        ExtensionBinding dataSource = ((DataProviderWrapper) providerH).get();
        HistoryService historyCache = ((CachedHistoryProvider) providerE).get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerA.get();
        Executor executor = (Executor) providerC.get();
        StreamDataManager streamDataManager = (StreamDataManager) providerG.get();
        BaseFragment fragment = (BaseFragment) ((FragmentProvider) providerD).instance;
        TracingContext tracingContext = (TracingContext) providerI.get();
        return new EntryLoader(context, registrar, dataSource, historyCache, callbackRegistry, executor,
            streamDataManager, fragment, tracingContext);
      }
      // Builds the membership listener. Slot B supplies the squares client through its typed
      // get(), while the executor, stream manager and tracing context come from slots C, G and I.
      case 5: {
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerF).get();
        SquaresClient squaresClient = ((GroupInfoProvider) providerB).get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerA.get();
        Executor executor = (Executor) providerC.get();
        StreamDataManager streamDataManager = (StreamDataManager) providerG.get();
        BaseFragment fragment = (BaseFragment) ((FragmentProvider) providerD).instance;
        TracingContext tracingContext = (TracingContext) providerI.get();
        Preferences preferences = (Preferences) providerE.get();
        Refresher refresher = (Refresher) providerH.get();
        return new EditMembershipEventListener(registrar, squaresClient, callbackRegistry, executor,
            streamDataManager, fragment, tracingContext, preferences, refresher);
      }
      // Builds the delete-menu controller. Cases 6 to 8 share most slot types but not their
      // positions: the header args come from slot B through EntityHeaderFragmentFactory here, from
      // slot B by a plain cast in case 7, and from slot D in case 8.
      case 6: {
        SquareStreamArgs headerArgs = ((EntityHeaderFragmentFactory) providerB).get();
        BaseFragment fragment = (BaseFragment) ((FragmentProvider) providerD).instance;
        MenuNavigator menuNavigator = ((MenuNavigatorProvider) providerH).get();
        StreamDataManager streamDataManager = (StreamDataManager) providerC.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) providerG.get();
        FragmentPeer fragmentPeer = ((FragmentPeerFactory) providerF).get();
        DataSubscriber squareState = (DataSubscriber) providerE.get();
        InviteResult inviteResult = (InviteResult) providerI.get();
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerA).get();
        return new SquareDeleteMenuController(headerArgs, fragment, menuNavigator, streamDataManager,
            imageRequestFactory, fragmentPeer, squareState, inviteResult, registrar);
      }
      // Takes the same dependencies as case 6, except that an activity from slot D replaces the
      // fragment. The header args here come from casting slot B's get() result.
      case 7: {
        SquareStreamArgs headerArgs = (SquareStreamArgs) providerB.get();
        Activity activity = ((ActivityProvider) providerD).getActivity();
        MenuNavigator menuNavigator = ((MenuNavigatorProvider) providerH).get();
        StreamDataManager streamDataManager = (StreamDataManager) providerC.get();
        DataSubscriber squareState = (DataSubscriber) providerE.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) providerG.get();
        FragmentPeer fragmentPeer = ((FragmentPeerFactory) providerF).get();
        InviteResult inviteResult = (InviteResult) providerI.get();
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerA).get();
        return new SquareReportMenuPeer(headerArgs, activity, menuNavigator, streamDataManager, squareState,
            imageRequestFactory, fragmentPeer, inviteResult, registrar);
      }
      // Builds the warning presenter. Slot A supplies the formatter through TextFormatterSource, a
      // different provider type from the TextFormatterFactory that case 11 reads.
      case 8: {
        SquareStreamArgs headerArgs = ((EntityHeaderFragmentFactory) providerD).get();
        BaseFragment fragment = (BaseFragment) ((FragmentProvider) providerF).instance;
        Activity activity = ((ActivityProvider) providerH).getActivity();
        WakefulFutures futureUtils = (WakefulFutures) providerB.get();
        FragmentPeer fragmentPeer = ((FragmentPeerFactory) providerE).get();
        StreamDataManager streamDataManager = (StreamDataManager) providerG.get();
        DataSubscriber squareState = (DataSubscriber) providerI.get();
        TextFormatter textFormatter = ((TextFormatterSource) providerA).get();
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerC).get();
        return new SquareWarningPresenter(headerArgs, fragment, activity, fragmentPeer, streamDataManager,
            squareState, textFormatter, registrar);
      }
      // Builds a PostPresenter from the one-up stream arguments in slot B, a context from slot D
      // and a string resolver from slot C.
      case 9: {
        OneUpStreamArguments arguments = ((OneUpStreamFragmentFactory) providerB).get();
        Context context = ((ContextSupplier) providerD).get();
        MenuNavigator menuNavigator = ((MenuNavigatorProvider) providerH).get();
        StreamDataManager streamDataManager = (StreamDataManager) providerE.get();
        DataSubscriber squareState = (DataSubscriber) providerG.get();
        StringResolver stringResolver = ((StringResolverProvider) providerC).get();
        InviteResult inviteResult = (InviteResult) providerI.get();
        ViewState viewState = (ViewState) providerF.get();
        ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) providerA).get();
        return new PostPresenter(arguments, context, menuNavigator, streamDataManager, squareState,
            stringResolver, inviteResult, registrar);
      }
      // Builds a background executor stack instead of a presenter. Slots I, H and D are
      // FragmentProvider instances holding Optional2 values, and the two boolean options fall back
      // to false when empty.
      case 10: {
        ThreadFactory threadFactory = (ThreadFactory) providerF.get();
        ScheduledExecutor scheduledExecutor = (ScheduledExecutor) providerA.get();
        int intValue = ((IntProvider) providerB).getInt();
        Optional2 booleanOption = (Optional2) ((FragmentProvider) providerI).instance;
        ExecutorMonitor poolSettings = ((PoolSettingsProvider) providerE).get();
        Optional2 executorOption = (Optional2) ((FragmentProvider) providerH).instance;
        Optional2 configOption = (Optional2) ((FragmentProvider) providerD).instance;
        SubscriptionOptionsFragmentPeer handlerSource = (SubscriptionOptionsFragmentPeer) providerG.get();
        ExecutorTracker threadConfig = (ExecutorTracker) providerC.get();
        Boolean defaultValue = false;

        // The config is created from the label "BG", slot B's int and slot D's flag, which is
        // false when that option is empty. Its name field is what later goes to
        // createNamedThreadFactory.
        ExecutorConfig executorConfig = ExecutorConfig.create("BG", intValue, (Boolean) configOption.or(defaultValue));
        // The handler is picked from slot G's source using the config just built, so it must
        // follow the config's creation.
        ExecutorHandler executorSettings = ConsentHelpers.pickConfigHandler(handlerSource, executorConfig);
        boolean booleanValue = (Boolean) booleanOption.or(defaultValue);
        String name = executorConfig.name;
        // Every policy detects network use and logs violations. API 23 and up also detects
        // resource mismatches, and API 26 and up also detects unbuffered IO. So on API 24 the
        // policy gains one extra check, and on API 26 it gains both.
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyLog();
        if (Build.VERSION.SDK_INT >= 23) builder.detectResourceMismatches();
        if (Build.VERSION.SDK_INT >= 26) builder.detectUnbufferedIo();
        StrictMode.ThreadPolicy threadPolicy = builder.build();
        // Reads from the inside out. Slot F's thread factory is wrapped, combined with the thread
        // policy and named from the config. The executor service built on it then passes through
        // FutureChainer with slot H's option, a listening decorator, and finally
        // DelayedSchedulingExecutor with slot A's scheduled executor.
        return DelayedSchedulingExecutor.create(
            FutureUtils2
                .listeningDecorator(FutureChainer.chain(
                    executorOption,
                    ConsentHelpers.createExecutorService(executorConfig, booleanValue, poolSettings,
                        ConsentHelpers.createNamedThreadFactory(name,
                            ConsentHelpers.createStrictThreadFactory(
                                threadPolicy, ConsentHelpers.wrapThreadFactory(threadFactory))),
                        executorSettings, threadConfig))),
            scheduledExecutor);
      }
      // Builds the channel presenter. Slot A is wrapped by Providers2.lazy and slot G is passed as
      // the provider itself, so neither is resolved here; the presenter decides when to read them.
      case 11: {
        ChannelHandler channelHandler = ((ChannelHandlerProvider) providerE).get();
        Context context = ((ContextSupplier) providerB).get();
        ConfigValue configValue = (ConfigValue) providerH.get();
        ScheduledExecutor scheduledExecutor = (ScheduledExecutor) providerC.get();
        LazyHandle lazyValue = Providers2.lazy((Provider2) providerA);
        TextFormatter textFormatter = ((TextFormatterFactory) providerI).get();
        StatsSource statsSource = ((StatsSourceProvider) providerD).get();
        DependencyProvider provider = providerG;
        Executor executor = (Executor) providerF.get();
        return new ChannelPresenter(channelHandler, context, configValue, scheduledExecutor, lazyValue,
            textFormatter, statsSource, provider, executor);
      }
      // Builds the account state monitor. Slots D and C both give ListeningExecutor values and
      // must keep that order: D becomes the first executor argument and C the second.
      case 12: {
        Context context = ((ContextSupplier) providerF).get();
        ProfileData profileData = ((ProfileDataProvider) providerH).get();
        AccountStore accountStore = (AccountStore) providerB.get();
        ListeningExecutor firstExecutor = (ListeningExecutor) providerD.get();
        ListeningExecutor secondExecutor = (ListeningExecutor) providerC.get();
        AccountConfig accountConfig = ((AccountConfigProvider) providerG).get();
        Set set = ((SetProvider) providerA).get();
        Map map = ((ClassMapFactory) providerI).get();
        AccountRegistry accountRegistry = ((AccountRegistryProvider) providerE).get();
        return new AccountStateMonitor(
            context,
            profileData,
            accountStore,
            firstExecutor,
            secondExecutor,
            accountConfig,
            set,
            map,
            accountRegistry);
      }
      case 13: {
        ((ContextSupplier) providerA).get();
        // Builds a StreamStore. Slot E's result is cast to String, slot H supplies the database
        // opener through its typed get(), and slot I's stored instance supplies the Optional2.
        String value = (String) providerE.get();
        StreamDatabaseOpener eventDispatcher = ((EventDispatcherProvider) providerH).get();
        Clock clock = (Clock) providerD.get();
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) providerG.get();
        ListeningExecutor executor = (ListeningExecutor) providerF.get();
        Set set = ((SetProvider) providerC).get();
        Optional2 option = (Optional2) ((FragmentProvider) providerI).instance;
        CardCollector cardCollector = ((CardCollectorProvider) providerB).get();
        return new StreamStore(
            value,
            eventDispatcher,
            clock,
            extensionRegistry,
            executor,
            set,
            option,
            cardCollector);
      }
      // Builds the media picker card presenter. Slot F is passed unresolved as a Provider2, and
      // slots E, C and A contribute stored instances: two sets and an option.
      case 14: {
        Context context = ((ContextSupplier) providerH).get();
        Provider2 provider = (Provider2) providerF;
        MediaPickerSelection mediaPickerController = ((MediaPickerControllerProvider) providerD).get();
        MediaSource mediaSource = (MediaSource) providerB.get();
        StreamDataManager streamDataManager = (StreamDataManager) providerG.get();
        TracingContext tracingContext = (TracingContext) providerI.get();
        Set firstSet = (Set) ((FragmentProvider) providerE).instance;
        Set secondSet = (Set) ((FragmentProvider) providerC).instance;
        Optional2 option = (Optional2) ((FragmentProvider) providerA).instance;
        return new MediaPickerCardPresenter(
            context,
            provider,
            mediaPickerController,
            mediaSource,
            tracingContext,
            firstSet,
            secondSet,
            option);
      }
      default: {
        Context context = ((ContextSupplier) providerD).get();
        Peer peer = (Peer) providerC.get();
        DependencyProvider firstProvider = providerG;
        ListeningExecutor executor = (ListeningExecutor) providerB.get();
        LazyHandle lazyValue = Providers2.lazy((Provider2) providerH);
        DependencyProvider secondProvider = providerI;
        DependencyProvider thirdProvider = providerE;
        Optional2 firstOption = (Optional2) ((FragmentProvider) providerA).instance;
        Optional2 secondOption = (Optional2) ((FragmentProvider) providerF).instance;
        return new PeerPresenter(context,
            peer,
            firstProvider,
            executor,
            lazyValue,
            secondProvider,
            thirdProvider,
            firstOption,
            secondOption);
      }
    }
  }

  // The trailing array parameter of the other constructors only tells the overloads apart.
  public ComponentProviderFactory(DependencyProvider providerA, DependencyProvider providerB, DependencyProvider providerC, DependencyProvider providerD, DependencyProvider providerE, DependencyProvider providerF, DependencyProvider providerG, DependencyProvider providerH, DependencyProvider providerI, int caseIndex) {
    // This overload takes the providers in plain slot order, A through I.
    this.caseIndex = caseIndex;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerH = providerH;
    this.providerI = providerI;
  }

  /**
   * The order is A, B, H, G, D, C, I, E, F. The tag is never read or stored, so a null tag works,
   * but it must be cast, as in (byte[]) null; a bare null is ambiguous among the array overloads.
   */
  public ComponentProviderFactory(DependencyProvider providerA, DependencyProvider providerB, DependencyProvider providerH, DependencyProvider providerG, DependencyProvider providerD, DependencyProvider providerC, DependencyProvider providerI, DependencyProvider providerE, DependencyProvider providerF, int caseIndex, byte[] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerH = providerH;
    this.providerG = providerG;
    this.providerD = providerD;
    this.providerC = providerC;
    this.providerI = providerI;
    this.providerE = providerE;
    this.providerF = providerF;
  }

  /**
   * The order is B, D, E, A, C, F, H, G, I. Passing providers in plain A-to-I order here would
   * store the second argument as slot D, so every case reading D would get the wrong provider.
   */
  public ComponentProviderFactory(DependencyProvider providerB, DependencyProvider providerD, DependencyProvider providerE, DependencyProvider providerA, DependencyProvider providerC, DependencyProvider providerF, DependencyProvider providerH, DependencyProvider providerG, DependencyProvider providerI, int caseIndex, char[] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerB = providerB;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerA = providerA;
    this.providerC = providerC;
    this.providerF = providerF;
    this.providerH = providerH;
    this.providerG = providerG;
    this.providerI = providerI;
  }

  /**
   * The order is B, D, H, C, G, F, E, I, A. It differs from the byte[][] overload only in
   * positions five to seven (G, F, E here versus E, G, F there).
   */
  public ComponentProviderFactory(DependencyProvider providerB, DependencyProvider providerD, DependencyProvider providerH, DependencyProvider providerC, DependencyProvider providerG, DependencyProvider providerF, DependencyProvider providerE, DependencyProvider providerI, DependencyProvider providerA, int caseIndex, float[] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerB = providerB;
    this.providerD = providerD;
    this.providerH = providerH;
    this.providerC = providerC;
    this.providerG = providerG;
    this.providerF = providerF;
    this.providerE = providerE;
    this.providerI = providerI;
    this.providerA = providerA;
  }

  /**
   * The order is B, F, H, E, A, C, G, D, I.
   */
  public ComponentProviderFactory(DependencyProvider providerB, DependencyProvider providerF, DependencyProvider providerH, DependencyProvider providerE, DependencyProvider providerA, DependencyProvider providerC, DependencyProvider providerG, DependencyProvider providerD, DependencyProvider providerI, int caseIndex, int[] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerB = providerB;
    this.providerF = providerF;
    this.providerH = providerH;
    this.providerE = providerE;
    this.providerA = providerA;
    this.providerC = providerC;
    this.providerG = providerG;
    this.providerD = providerD;
    this.providerI = providerI;
  }

  /**
   * The order is G, D, A, B, C, F, H, E, I, the only overload that starts with slot G.
   */
  public ComponentProviderFactory(DependencyProvider providerG, DependencyProvider providerD, DependencyProvider providerA, DependencyProvider providerB, DependencyProvider providerC, DependencyProvider providerF, DependencyProvider providerH, DependencyProvider providerE, DependencyProvider providerI, int caseIndex, short[] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerG = providerG;
    this.providerD = providerD;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerF = providerF;
    this.providerH = providerH;
    this.providerE = providerE;
    this.providerI = providerI;
  }

  /**
   * The order is F, B, A, C, G, D, I, E, H.
   */
  public ComponentProviderFactory(DependencyProvider providerF, DependencyProvider providerB, DependencyProvider providerA, DependencyProvider providerC, DependencyProvider providerG, DependencyProvider providerD, DependencyProvider providerI, DependencyProvider providerE, DependencyProvider providerH, int caseIndex, boolean[] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerF = providerF;
    this.providerB = providerB;
    this.providerA = providerA;
    this.providerC = providerC;
    this.providerG = providerG;
    this.providerD = providerD;
    this.providerI = providerI;
    this.providerE = providerE;
    this.providerH = providerH;
  }

  /**
   * The order is B, D, H, C, E, G, F, I, A. It shares its first four positions with the float[]
   * and short[][] overloads.
   */
  public ComponentProviderFactory(DependencyProvider providerB, DependencyProvider providerD, DependencyProvider providerH, DependencyProvider providerC, DependencyProvider providerE, DependencyProvider providerG, DependencyProvider providerF, DependencyProvider providerI, DependencyProvider providerA, int caseIndex, byte[][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerB = providerB;
    this.providerD = providerD;
    this.providerH = providerH;
    this.providerC = providerC;
    this.providerE = providerE;
    this.providerG = providerG;
    this.providerF = providerF;
    this.providerI = providerI;
    this.providerA = providerA;
  }

  /**
   * The order is D, F, H, B, E, G, I, A, C.
   */
  public ComponentProviderFactory(DependencyProvider providerD, DependencyProvider providerF, DependencyProvider providerH, DependencyProvider providerB, DependencyProvider providerE, DependencyProvider providerG, DependencyProvider providerI, DependencyProvider providerA, DependencyProvider providerC, int caseIndex, char[][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerD = providerD;
    this.providerF = providerF;
    this.providerH = providerH;
    this.providerB = providerB;
    this.providerE = providerE;
    this.providerG = providerG;
    this.providerI = providerI;
    this.providerA = providerA;
    this.providerC = providerC;
  }

  /**
   * The order is F, H, B, D, C, G, A, I, E.
   */
  public ComponentProviderFactory(DependencyProvider providerF, DependencyProvider providerH, DependencyProvider providerB, DependencyProvider providerD, DependencyProvider providerC, DependencyProvider providerG, DependencyProvider providerA, DependencyProvider providerI, DependencyProvider providerE, int caseIndex, float[][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerF = providerF;
    this.providerH = providerH;
    this.providerB = providerB;
    this.providerD = providerD;
    this.providerC = providerC;
    this.providerG = providerG;
    this.providerA = providerA;
    this.providerI = providerI;
    this.providerE = providerE;
  }

  /**
   * The order is F, A, B, I, E, H, D, G, C.
   */
  public ComponentProviderFactory(DependencyProvider providerF, DependencyProvider providerA, DependencyProvider providerB, DependencyProvider providerI, DependencyProvider providerE, DependencyProvider providerH, DependencyProvider providerD, DependencyProvider providerG, DependencyProvider providerC, int caseIndex, int[][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerF = providerF;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerI = providerI;
    this.providerE = providerE;
    this.providerH = providerH;
    this.providerD = providerD;
    this.providerG = providerG;
    this.providerC = providerC;
  }

  /**
   * The order is B, D, H, E, G, C, I, F, A.
   */
  public ComponentProviderFactory(DependencyProvider providerB, DependencyProvider providerD, DependencyProvider providerH, DependencyProvider providerE, DependencyProvider providerG, DependencyProvider providerC, DependencyProvider providerI, DependencyProvider providerF, DependencyProvider providerA, int caseIndex, short[][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerB = providerB;
    this.providerD = providerD;
    this.providerH = providerH;
    this.providerE = providerE;
    this.providerG = providerG;
    this.providerC = providerC;
    this.providerI = providerI;
    this.providerF = providerF;
    this.providerA = providerA;
  }

  /**
   * The order is E, B, H, C, A, I, D, G, F, the only overload that starts with slot E.
   */
  public ComponentProviderFactory(DependencyProvider providerE, DependencyProvider providerB, DependencyProvider providerH, DependencyProvider providerC, DependencyProvider providerA, DependencyProvider providerI, DependencyProvider providerD, DependencyProvider providerG, DependencyProvider providerF, int caseIndex, boolean[][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerE = providerE;
    this.providerB = providerB;
    this.providerH = providerH;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerI = providerI;
    this.providerD = providerD;
    this.providerG = providerG;
    this.providerF = providerF;
  }

  /**
   * The order is A, E, H, D, G, F, C, I, B.
   */
  public ComponentProviderFactory(DependencyProvider providerA, DependencyProvider providerE, DependencyProvider providerH, DependencyProvider providerD, DependencyProvider providerG, DependencyProvider providerF, DependencyProvider providerC, DependencyProvider providerI, DependencyProvider providerB, int caseIndex, byte[][][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerA = providerA;
    this.providerE = providerE;
    this.providerH = providerH;
    this.providerD = providerD;
    this.providerG = providerG;
    this.providerF = providerF;
    this.providerC = providerC;
    this.providerI = providerI;
    this.providerB = providerB;
  }

  /**
   * The order is H, F, D, B, G, I, E, C, A.
   */
  public ComponentProviderFactory(DependencyProvider providerH, DependencyProvider providerF, DependencyProvider providerD, DependencyProvider providerB, DependencyProvider providerG, DependencyProvider providerI, DependencyProvider providerE, DependencyProvider providerC, DependencyProvider providerA, int caseIndex, char[][][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerH = providerH;
    this.providerF = providerF;
    this.providerD = providerD;
    this.providerB = providerB;
    this.providerG = providerG;
    this.providerI = providerI;
    this.providerE = providerE;
    this.providerC = providerC;
    this.providerA = providerA;
  }

  /**
   * The order is D, C, G, B, H, I, E, A, F.
   */
  public ComponentProviderFactory(DependencyProvider providerD, DependencyProvider providerC, DependencyProvider providerG, DependencyProvider providerB, DependencyProvider providerH, DependencyProvider providerI, DependencyProvider providerE, DependencyProvider providerA, DependencyProvider providerF, int caseIndex, short[][][] overloadTag) {
    this.caseIndex = caseIndex;
    this.providerD = providerD;
    this.providerC = providerC;
    this.providerG = providerG;
    this.providerB = providerB;
    this.providerH = providerH;
    this.providerI = providerI;
    this.providerE = providerE;
    this.providerA = providerA;
    this.providerF = providerF;
  }
}
