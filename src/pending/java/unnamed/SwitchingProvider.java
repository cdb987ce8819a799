package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Factory that builds one of several mixins, presenters or sync objects. The choice depends on the
 * id fixed at construction, and each create() call builds a new instance.
 */
public final class SwitchingProvider implements Factory2 {

  // Builds the instance selected by id from the held providers.
  @Override
public Object create() {
  // Each case reads the providers in its own order, and the same letter means a different
  // dependency in each case. A provider must match the cast its case applies to it, or create()
  // throws ClassCastException.
  switch (id) {
    case 0:
      {
        // The lettered providers map onto the constructor parameters in a fixed order that differs
        // for every case. Change these lines together with the id each one is built for.
        Activity activity = ((ActivityProvider) providerA).getActivity();
        cb fragment = (cb) ((FragmentProvider) providerB).instance;
        ComponentRegistrar3 componentRegistrar = ((ComponentRegistrarProvider) providerC).create();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerD.create();
        CreateSquarePeer rpcStubHolder = ((ThirdDelegatingProvider) providerE).create();
        CollexionMenuHelper menuHelper = (CollexionMenuHelper) providerF.create();
        ModuleProtoBuilder presenterHelper = ((ModuleProtoBuilderProvider) providerG).create();
        StreamDataManager accountManager = (StreamDataManager) providerH.create();
        onl eventBus = (onl) providerI.create();
        TracingContext settingsStore = (TracingContext) providerJ.create();
        Executor executor = (Executor) providerK.create();
        return new SubscriptionSwitchPresenter(activity, fragment, componentRegistrar, callbackRegistry, rpcStubHolder, presenterHelper, accountManager, eventBus, settingsStore, executor);
      }
    // The result of providerJ is discarded, but it is still created, so any side effect of
    // creating it still happens.
    case 1:
      {
        // In this case providerK supplies the registrar, unlike case 0, where providerK supplies
        // an Executor.
        ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3) providerK.create();
        Context context = ((ContextSupplier) providerB).create();
        AccountStore accountStore = (AccountStore) providerG.create();
        AccountState accountState = ((AccountStateUpdater) providerF).create();
        AccountRowModel accountRowModel = (AccountRowModel) providerD.create();
        ((ImageCacheProvider) providerJ).create();
        AccountService accountService = ((ServiceHolder) providerI).create();
        PeopleStore peopleStore = (PeopleStore) providerA.create();
        Set set = ((SetProvider) providerH).create();
        TracingContext tracingContext = (TracingContext) providerE.create();
        ContentObserverRegistry observerRegistry = ((ContentObserverRegistryProvider) providerC).create();
        return new AvatarRowPresenter(componentRegistrar, context, accountStore, accountState, accountRowModel, accountService, peopleStore, set, tracingContext, observerRegistry);
      }
    // Cases 2 and 3 read the same providers in the same order but build different mixins.
    case 2:
      return new CollexionLinkMenuMixin(((ContextSupplier) providerD).create(), ((CollexionMenuDataFactory) providerA).create(), (cb) ((FragmentProvider) providerC).instance, ((PageNavigatorProvider) providerF).create(), ((SnackbarHelperProvider) providerG).create(), (StreamDataManager) providerI.create(), (ActionLogger) providerH.create(), (ImageRequestFactory) providerJ.create(),
          (CollexionMenuHelper) providerB.create(),
          (ShareHelper) providerE.create(),
          ((ComponentRegistrarProvider) providerK).create());
    case 3:
      return new CollexionOpenMenuMixin(
          ((ContextSupplier) providerD).create(),
          ((CollexionMenuDataFactory) providerA).create(),
          (cb) ((FragmentProvider) providerC).instance,
          ((PageNavigatorProvider) providerF).create(),
          ((SnackbarHelperProvider) providerG).create(),
          (StreamDataManager) providerI.create(),
          (ActionLogger) providerH.create(),
          (ImageRequestFactory) providerJ.create(),
          (CollexionMenuHelper) providerB.create(),
          (ShareHelper) providerE.create(),
          ((ComponentRegistrarProvider) providerK).create());

    case 4:
      {
        Activity activity = ((ActivityProvider) providerA).getActivity();
        Activity hostActivity = ((ActivityProvider) providerG).getActivity();
        CollexionActionHandler actionHandler = (CollexionActionHandler) providerC.create();
        AccountStore accountStore = (AccountStore) providerF.create();
        ShareHelper shareHelper = (ShareHelper) providerE.create();
        TracingContext tracingContext = (TracingContext) providerJ.create();
        DrawerState drawerState = (DrawerState) providerI.create();
        HelpMenuController helpMenuController = ((HelpMenuControllerProvider) providerD).create();
        FeedbackLauncher feedbackLauncher = ((DrawerFeedbackLauncherProvider) providerK).create();
        ((DrawerModule) providerH).create();
        ((HelpModule) providerB).create();
        return new NavDrawerMenuProvider(activity, hostActivity, actionHandler, accountStore, shareHelper, tracingContext, drawerState, helpMenuController, feedbackLauncher);
      }
    case 5:
      {
        Activity activity = ((ActivityProvider) providerF).getActivity();
        cb fragment = (cb) ((FragmentProvider) providerG).instance;
        ComponentRegistrar3 componentRegistrar = ((ComponentRegistrarProvider) providerB).create();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerA.create();
        ((CollexionActionHandlerProvider) providerK).create();
        StreamDataManager streamDataManager = (StreamDataManager) providerJ.create();
        SubscriptionOptionStore optionStore = (SubscriptionOptionStore) providerH.create();
        onl extensionRegistry = (onl) providerC.create();
        TracingContext tracingContext = (TracingContext) providerE.create();
        SubscriptionDialogHelper dialogHelper = ((SubscriptionDialogHelperProvider) providerI).create();
        Executor executor = (Executor) providerD.create();
        return new SubscriptionOptionSelectedMixin(activity, fragment, componentRegistrar, callbackRegistry, streamDataManager, optionStore, extensionRegistry, tracingContext, dialogHelper, executor);
      }
    case 6:
      return new SquareReviewEmptyViewController(
          ((ActivityProvider) providerG).getActivity(),
          ((StringProvider) providerI).getValue(),
          (cb) ((FragmentProvider) providerB).instance,
          ((PageNavigatorProvider) providerF).create(),
          ((ComponentRegistrarProvider) providerK).create(),
          (StreamViewManager) providerH.create(),
          (SquareReviewStore) providerE.create(),
          (CallbackRegistry) providerD.create(),
          ((ReviewDataProvider) providerA).create(),
          (ActionLogger) providerJ.create(),
          ((EmptyViewStateProvider) providerC).create());
    case 7:
      {
        SquareMenuData menuData = ((SquareMenuDataFactory) providerA).create();
        PageNavigator navigator = ((PageNavigatorProvider) providerF).create();
        cb fragment = (cb) ((FragmentProvider) providerC).instance;
        CategoryStore categoryStore = (CategoryStore) providerB.create();
        ((CollexionActionHandlerProvider) providerH).create();
        StreamRefresher streamRefresher = (StreamRefresher) providerD.create();
        StreamDataManager streamDataManager = (StreamDataManager) providerJ.create();
        ActionLogger actionLogger = (ActionLogger) providerE.create();
        ComponentRegistrar3 componentRegistrar = ((ComponentRegistrarProvider) providerK).create();
        FragmentViewBinder viewBinder = (FragmentViewBinder) providerG.create();
        RecommendedStreamFragmentPeer recommendedPeer = (RecommendedStreamFragmentPeer) providerI.create();
        return new CategoriesFragmentPeer(menuData, navigator, fragment, categoryStore, streamRefresher, streamDataManager, actionLogger, componentRegistrar, viewBinder, recommendedPeer);
      }
    case 8:
      return new SquareSettingsMenuPeer(
          ((SquareMenuDataFactory) providerB).create(),
          ((ActivityProvider) providerD).getActivity(),
          (FragmentViewBinder) providerA.create(),
          ((PageNavigatorProvider) providerF).create(),
          ((SnackbarHelperProvider) providerG).create(),
          (StreamDataManager) providerI.create(),
          (ActionLogger) providerH.create(),
          (ImageRequestFactory) providerJ.create(),
          ((CollexionActionHandlerProvider) providerK).create(),
          (ShareHelper) providerE.create(),
          ((ComponentRegistrarProvider) providerC).create());
    case 9:
      {
        SquareMenuData menuData = ((SquareMenuDataFactory) providerG).create();
        Activity activity = ((ActivityProvider) providerA).getActivity();
        cb fragment = (cb) ((FragmentProvider) providerB).instance;
        SnackbarHelper snackbarHelper = ((SnackbarHelperProvider) providerF).create();
        StreamDataManager streamDataManager = (StreamDataManager) providerI.create();
        ActionLogger actionLogger = (ActionLogger) providerH.create();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) providerJ.create();
        CollexionActionHandler actionHandler = ((CollexionActionHandlerProvider) providerK).create();
        ShareHelper shareHelper = (ShareHelper) providerE.create();
        // The share target store is created but not passed to the constructor.
        ShareTargetStore shareTargetStore = (ShareTargetStore) providerC.create();
        ComponentRegistrar3 componentRegistrar = ((ComponentRegistrarProvider) providerD).create();
        return new SquareShareMenuPeer(menuData, activity, fragment, snackbarHelper, streamDataManager, actionLogger, imageRequestFactory, actionHandler, shareHelper, componentRegistrar);
      }
    case 10:
      return new SquareReshareMenuPeer(
          ((SquareMenuDataFactory) providerA).create(),
          ((ContextSupplier) providerB).create(),
          (cb) ((FragmentProvider) providerD).instance,
          ((PageNavigatorProvider) providerF).create(),
          ((SnackbarHelperProvider) providerG).create(),
          (StreamDataManager) providerI.create(),
          (ActionLogger) providerH.create(),
          (ImageRequestFactory) providerJ.create(),
          (ShareHelper) providerE.create(),
          ((CollexionActionHandlerProvider) providerK).create(),
          ((ComponentRegistrarProvider) providerC).create());

    case 11:
      return new PostEditMixin(((ContextSupplier) providerD).create(), ((PostEditDataFactory) providerB).create(), ((PageNavigatorProvider) providerF).create(), ((SnackbarHelperProvider) providerG).create(), (cb) ((FragmentProvider) providerC).instance, ((ComponentRegistrarProvider) providerK).create(), ((FragmentViewBinderProvider) providerA).create(), (StreamDataManager) providerH.create(),
          ((PostFeedbackLauncherProvider) providerI).create(),
          (ActionLogger) providerJ.create(),
          (ShareHelper) providerE.create());
    case 12:
      {
        cb fragment = (cb) ((FragmentProvider) providerC).instance;
        ComponentRegistrar3 componentRegistrar = ((ComponentRegistrarProvider) providerI).create();
        Activity activity = ((ActivityProvider) providerB).getActivity();
        AccountStore accountStore = (AccountStore) providerF.create();
        TagStore tagStore = (TagStore) providerD.create();
        TagsController tagsController = ((TagsControllerProvider) providerE).create();
        Set set = ((SetProvider) providerA).create();
        StreamDataManager streamDataManager = (StreamDataManager) providerJ.create();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerK.create();
        FollowRequestSender followRequestSender = (FollowRequestSender) providerH.create();
        Executor executor = (Executor) providerG.create();
        return new TagFollowListener(fragment, componentRegistrar, activity, tagStore, tagsController, set, streamDataManager, callbackRegistry, followRequestSender, executor);
      }

    case 13:
      {
        SyncConfig syncConfig = ((SyncConfigProvider) providerH).create();
        gec clock = (gec) providerG.create();
        ((ContextSupplier) providerB).create();
        Object taskStore = providerI.create();
        ScheduledExecutor scheduledExecutor = (ScheduledExecutor) providerK.create();
        // providerA is wrapped lazily, so it is not resolved until the coordinator asks for it.
        LazyProvider lazyProvider = Providers2.lazy(providerA);
        SyncStateStore stateStore = ((SyncStateStoreProvider) providerF).create();
        ShutdownState shutdownState = (ShutdownState) providerE.create();
        Executor executor = (Executor) providerD.create();
        // The FragmentProvider field here holds an Optional2, not a fragment.
        Optional2 optional = (Optional2) ((FragmentProvider) providerC).instance;
        // providerJ is passed as the provider itself, not its product, so the coordinator resolves
        // it when it needs it.
        return new SyncCoordinator(syncConfig, (SyncTaskStore) taskStore, scheduledExecutor, lazyProvider, stateStore, shutdownState, providerJ, executor, optional);
      }

    // Every id above 13 builds a SyncRunner, and so does any negative id.
    default:
      return new SyncRunner(
          (gec) providerB.create(),
          ((ContextSupplier) providerC).create(),
          (ScheduledExecutor) providerA.create(),
          (ListeningExecutor) providerJ.create(),
          (FutureUtils) providerI.create(),
          ((OptionalValueProvider) providerF).getValue(),
          (SyncScheduler) providerK.create(),
          ((MapProvider) providerG).map,
          (Map) ((FragmentProvider) providerH).instance,
          ((MapProvider) providerD).map,
          ((SyncManagerProvider) providerE).create());
  }
}

  // The trailing array parameter of the other overloads only tells apart their parameter order.
  public SwitchingProvider(Provider2 providerA, Provider2 providerB, Provider2 providerC, Provider2 providerD, Provider2 providerE, Provider2 providerF, Provider2 providerG, Provider2 providerH, Provider2 providerI, Provider2 providerJ, Provider2 providerK, int i) {
    this.id = i;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerH = providerH;
    this.providerI = providerI;
    this.providerJ = providerJ;
    this.providerK = providerK;
  }
  private final int id;
  private final Provider2 providerA;
  private final Provider2 providerB;
  private final Provider2 providerC;
  private final Provider2 providerD;
  private final Provider2 providerE;
  private final Provider2 providerF;
  private final Provider2 providerG;
  private final Provider2 providerH;
  private final Provider2 providerI;
  private final Provider2 providerJ;
  private final Provider2 providerK;

  /**
   * Parameter order here is K, B, G, F, D, J, I, A, H, E, C. The byte[] argument only selects this
   * overload and is never read.
   */
  public SwitchingProvider(Provider2 providerK, Provider2 providerB, Provider2 providerG, Provider2 providerF, Provider2 providerD, Provider2 providerJ, Provider2 providerI, Provider2 providerA, Provider2 providerH, Provider2 providerE, Provider2 providerC, int i, byte[] bytes) {
    this.id = i;
    this.providerK = providerK;
    this.providerB = providerB;
    this.providerG = providerG;
    this.providerF = providerF;
    this.providerD = providerD;
    this.providerJ = providerJ;
    this.providerI = providerI;
    this.providerA = providerA;
    this.providerH = providerH;
    this.providerE = providerE;
    this.providerC = providerC;
  }

  /**
   * The order here is D, A, C, F, G, I, H, J, B, E, K. The char[] argument only selects this
   * overload.
   */
  public SwitchingProvider(Provider2 providerD, Provider2 providerA, Provider2 providerC, Provider2 providerF, Provider2 providerG, Provider2 providerI, Provider2 providerH, Provider2 providerJ, Provider2 providerB, Provider2 providerE, Provider2 providerK, int i, char[] chars) {
    this.id = i;
    this.providerD = providerD;
    this.providerA = providerA;
    this.providerC = providerC;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerI = providerI;
    this.providerH = providerH;
    this.providerJ = providerJ;
    this.providerB = providerB;
    this.providerE = providerE;
    this.providerK = providerK;
  }

  /**
   * The float[] argument selects this order, G, I, B, F, K, H, E, D, A, J, C. It is not stored.
   */
  public SwitchingProvider(Provider2 providerG, Provider2 providerI, Provider2 providerB, Provider2 providerF, Provider2 providerK, Provider2 providerH, Provider2 providerE, Provider2 providerD, Provider2 providerA, Provider2 providerJ, Provider2 providerC, int i, float[] floats) {
    this.id = i;
    this.providerG = providerG;
    this.providerI = providerI;
    this.providerB = providerB;
    this.providerF = providerF;
    this.providerK = providerK;
    this.providerH = providerH;
    this.providerE = providerE;
    this.providerD = providerD;
    this.providerA = providerA;
    this.providerJ = providerJ;
    this.providerC = providerC;
  }


  /**
   * The int[] argument selects this order, A, G, C, F, E, J, I, D, K, H, B.
   */
  public SwitchingProvider(Provider2 providerA, Provider2 providerG, Provider2 providerC, Provider2 providerF, Provider2 providerE, Provider2 providerJ, Provider2 providerI, Provider2 providerD, Provider2 providerK, Provider2 providerH, Provider2 providerB, int i, int[] ints) {
    this.id = i;
    this.providerA = providerA;
    this.providerG = providerG;
    this.providerC = providerC;
    this.providerF = providerF;
    this.providerE = providerE;
    this.providerJ = providerJ;
    this.providerI = providerI;
    this.providerD = providerD;
    this.providerK = providerK;
    this.providerH = providerH;
    this.providerB = providerB;
  }


  /**
   * The boolean[] argument selects this order, F, G, B, A, K, J, H, C, E, I, D.
   */
  public SwitchingProvider(Provider2 providerF, Provider2 providerG, Provider2 providerB, Provider2 providerA, Provider2 providerK, Provider2 providerJ, Provider2 providerH, Provider2 providerC, Provider2 providerE, Provider2 providerI, Provider2 providerD, int i, boolean[] bools) {
    this.id = i;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerB = providerB;
    this.providerA = providerA;
    this.providerK = providerK;
    this.providerJ = providerJ;
    this.providerH = providerH;
    this.providerC = providerC;
    this.providerE = providerE;
    this.providerI = providerI;
    this.providerD = providerD;
  }


  /**
   * The byte[][] argument selects this order, A, F, C, B, H, D, J, E, K, G, I.
   */
  public SwitchingProvider(Provider2 providerA, Provider2 providerF, Provider2 providerC, Provider2 providerB, Provider2 providerH, Provider2 providerD, Provider2 providerJ, Provider2 providerE, Provider2 providerK, Provider2 providerG, Provider2 providerI, int i, byte[][] bytes) {
    this.id = i;
    this.providerA = providerA;
    this.providerF = providerF;
    this.providerC = providerC;
    this.providerB = providerB;
    this.providerH = providerH;
    this.providerD = providerD;
    this.providerJ = providerJ;
    this.providerE = providerE;
    this.providerK = providerK;
    this.providerG = providerG;
    this.providerI = providerI;
  }


  /**
   * The char[][] argument selects this order, B, D, A, F, G, I, H, J, K, E, C.
   */
  public SwitchingProvider(Provider2 providerB, Provider2 providerD, Provider2 providerA, Provider2 providerF, Provider2 providerG, Provider2 providerI, Provider2 providerH, Provider2 providerJ, Provider2 providerK, Provider2 providerE, Provider2 providerC, int i, char[][] chars) {
    this.id = i;
    this.providerB = providerB;
    this.providerD = providerD;
    this.providerA = providerA;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerI = providerI;
    this.providerH = providerH;
    this.providerJ = providerJ;
    this.providerK = providerK;
    this.providerE = providerE;
    this.providerC = providerC;
  }


  /**
   * The float[][] argument selects this order, C, I, B, F, D, E, A, J, K, H, G.
   */
  public SwitchingProvider(Provider2 providerC, Provider2 providerI, Provider2 providerB, Provider2 providerF, Provider2 providerD, Provider2 providerE, Provider2 providerA, Provider2 providerJ, Provider2 providerK, Provider2 providerH, Provider2 providerG, int i, float[][] floats) {
    this.id = i;
    this.providerC = providerC;
    this.providerI = providerI;
    this.providerB = providerB;
    this.providerF = providerF;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerA = providerA;
    this.providerJ = providerJ;
    this.providerK = providerK;
    this.providerH = providerH;
    this.providerG = providerG;
  }


  /**
   * The int[][] argument selects this order, A, B, D, F, G, I, H, J, E, K, C.
   */
  public SwitchingProvider(Provider2 providerA, Provider2 providerB, Provider2 providerD, Provider2 providerF, Provider2 providerG, Provider2 providerI, Provider2 providerH, Provider2 providerJ, Provider2 providerE, Provider2 providerK, Provider2 providerC, int i, int[][] ints2d) {
    this.id = i;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerD = providerD;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerI = providerI;
    this.providerH = providerH;
    this.providerJ = providerJ;
    this.providerE = providerE;
    this.providerK = providerK;
    this.providerC = providerC;
  }


  /**
   * The short[][] argument selects this order, G, A, B, F, I, H, J, K, E, C, D.
   */
  public SwitchingProvider(Provider2 providerG, Provider2 providerA, Provider2 providerB, Provider2 providerF, Provider2 providerI, Provider2 providerH, Provider2 providerJ, Provider2 providerK, Provider2 providerE, Provider2 providerC, Provider2 providerD, int i, short[][] shorts2d) {
    this.id = i;
    this.providerG = providerG;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerF = providerF;
    this.providerI = providerI;
    this.providerH = providerH;
    this.providerJ = providerJ;
    this.providerK = providerK;
    this.providerE = providerE;
    this.providerC = providerC;
    this.providerD = providerD;
  }


  /**
   * The boolean[][] argument selects this order, D, B, F, G, C, K, A, H, I, J, E.
   */
  public SwitchingProvider(Provider2 providerD, Provider2 providerB, Provider2 providerF, Provider2 providerG, Provider2 providerC, Provider2 providerK, Provider2 providerA, Provider2 providerH, Provider2 providerI, Provider2 providerJ, Provider2 providerE, int i, boolean[][] bools2d) {
    this.id = i;
    this.providerD = providerD;
    this.providerB = providerB;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerC = providerC;
    this.providerK = providerK;
    this.providerA = providerA;
    this.providerH = providerH;
    this.providerI = providerI;
    this.providerJ = providerJ;
    this.providerE = providerE;
  }


  /**
   * The byte[][][] argument selects this order, H, G, B, I, K, A, F, E, J, D, C.
   */
  public SwitchingProvider(Provider2 providerH, Provider2 providerG, Provider2 providerB, Provider2 providerI, Provider2 providerK, Provider2 providerA, Provider2 providerF, Provider2 providerE, Provider2 providerJ, Provider2 providerD, Provider2 providerC, int i, byte[][][] bytes3d) {
    this.id = i;
    this.providerH = providerH;
    this.providerG = providerG;
    this.providerB = providerB;
    this.providerI = providerI;
    this.providerK = providerK;
    this.providerA = providerA;
    this.providerF = providerF;
    this.providerE = providerE;
    this.providerJ = providerJ;
    this.providerD = providerD;
    this.providerC = providerC;
  }


  /**
   * The char[][][] argument selects this order, B, C, A, J, I, F, K, G, H, D, E.
   */
  public SwitchingProvider(Provider2 providerB, Provider2 providerC, Provider2 providerA, Provider2 providerJ, Provider2 providerI, Provider2 providerF, Provider2 providerK, Provider2 providerG, Provider2 providerH, Provider2 providerD, Provider2 providerE, int i, char[][][] chars3d) {
    this.id = i;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerA = providerA;
    this.providerJ = providerJ;
    this.providerI = providerI;
    this.providerF = providerF;
    this.providerK = providerK;
    this.providerG = providerG;
    this.providerH = providerH;
    this.providerD = providerD;
    this.providerE = providerE;
  }
}
