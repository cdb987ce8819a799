/*
 * Builds one of many presenters, mixins, peers and sync objects: an integer id picks the class,
 * and stored providers supply its constructor arguments. There are two separate groups of fields:
 * eleven lettered providers read by create() and twelve numbered providers read by get(). The
 * lettered flag, set only by the eleven-provider constructors, decides which group get() serves.
 * Each constructor overload lists its parameters in the order in which one switch branch reads or
 * passes them, so the overload chosen decides which argument lands in which field, and id decides
 * how each field is cast. Nothing is cached: every get() constructs a new object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.MediaController;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * create() reads only the lettered fields, which only the eleven-provider constructors assign.
 * get() reaches create() only when lettered is true.
 */
public final class SwitchingProvider implements Factory2, Provider {

  // Builds the instance selected by id from the lettered providers.
public Object create() {
  // The same id means different products in the two groups: here id 0 builds a
  // SubscriptionSwitchPresenter, while get() maps numbered id 0 to a HostActivityPeer. Any id
  // outside 0 to 13, negative ones included, falls to the default branch and builds a SyncRunner;
  // for example, id 14 and id -1 both do.
  switch (id) {
    case 0:
      {
        // An Activity is a Context, so it fills the presenter's context parameter. A letter's type
        // is fixed by the case, not by the field: providerA is an ActivityProvider here, but case
        // 1 casts its result to EventLogger and case 6 casts it to SquaresClient.
        Activity activity = ((ActivityProvider) providerA).getActivity();
        // FragmentProvider is read through its instance field, not a get() call, so the stored
        // object is used as it is. Across cases the same kind of holder is cast to Fragment, to
        // Optional2 in case 13 and to Map in the default branch.
        Fragment fragment = (Fragment) ((FragmentProvider) providerB).instance;
        ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) providerC).get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerD.get();
        CreateSquarePeer rpcStubHolder = ((ThirdDelegatingProvider) providerE).get();
        providerF.get();
        ModuleProtoBuilder presenterHelper = (ModuleProtoBuilder) providerG.get();
        StreamDataManager accountManager = (StreamDataManager) providerH.get();
        ExtensionRegistry eventBus = (ExtensionRegistry) providerI.get();
        TracingContext settingsStore = (TracingContext) providerJ.get();
        Executor executor = (Executor) providerK.get();
        // Building the presenter does more than allocate: its constructor takes the fragment's
        // child fragment manager and registers itself with componentRegistrar. Each call of this
        // case therefore registers a fresh presenter.
        return new SubscriptionSwitchPresenter(activity, fragment, componentRegistrar, callbackRegistry, rpcStubHolder, presenterHelper, accountManager, eventBus, settingsStore, executor);
      }
    case 1:
      {
        // Unlike the other cases that need a registrar, this one gets it from a plain get() on
        // providerK cast to ComponentRegistrar3, not through a FragmentLifecycleProvider, so the
        // provider in that slot must return that type.
        ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3) providerK.get();
        Context context = ((ContextSupplier) providerB).get();
        AccountStore accountStore = (AccountStore) providerG.get();
        AccountStateUpdater accountState = (AccountStateUpdater) providerF.get();
        CoverPhotoSource accountRowModel = (CoverPhotoSource) providerD.get();
        providerJ.get();
        GatewayLauncher accountService = (GatewayLauncher) providerI.get();
        EventLogger peopleStore = (EventLogger) providerA.get();
        // The cast here is on the provider itself, so SetProvider's own typed get() is called.
        // ContextSupplier and ActivityProvider are used the same way, and a field holding another
        // Provider2 type fails at the cast with ClassCastException.
        Set set = ((SetProvider) providerH).get();
        TracingContext tracingContext = (TracingContext) providerE.get();
        ContentObserverRegistry observerRegistry = (ContentObserverRegistry) providerC.get();
        return new AvatarRowPresenter(componentRegistrar, context, accountStore, accountState, accountRowModel, accountService, peopleStore, set, tracingContext, observerRegistry);
      }
    // Cases 2 and 3 read the same letters in the same order with the same casts and differ only in
    // the class built. In both, providerD gives the context and providerK the lifecycle registrar.
    case 2:
      return new CollexionLinkMenuMixin(((ContextSupplier) providerD).get(), (ReshareSettings) providerA.get(), (Fragment) ((FragmentProvider) providerC).instance, (ProfileData) providerF.get(), (MenuNavigator) providerG.get(), (StreamDataManager) providerI.get(), (DataSubscriber) providerH.get(), (ImageRequestFactory) providerJ.get(),
          (EventBus) providerB.get(),
          (InviteResult) providerE.get(),
          ((FragmentLifecycleProvider) providerK).get());
    case 3:
      // Java evaluates constructor arguments left to right, so providerD is queried first and
      // providerK last, the same sequence as in case 2.
      return new CollexionOpenMenuMixin(
          ((ContextSupplier) providerD).get(),
          (ReshareSettings) providerA.get(),
          (Fragment) ((FragmentProvider) providerC).instance,
          (ProfileData) providerF.get(),
          (MenuNavigator) providerG.get(),
          (StreamDataManager) providerI.get(),
          (DataSubscriber) providerH.get(),
          (ImageRequestFactory) providerJ.get(),
          (EventBus) providerB.get(),
          (InviteResult) providerE.get(),
          ((FragmentLifecycleProvider) providerK).get());

    case 4:
      {
        // Two separate ActivityProvider slots, A and G, feed the first two constructor arguments,
        // in that order.
        Activity activity = ((ActivityProvider) providerA).getActivity();
        Activity hostActivity = ((ActivityProvider) providerG).getActivity();
        FragmentPeer actionHandler = (FragmentPeer) providerC.get();
        AccountStore accountStore = (AccountStore) providerF.get();
        InviteResult shareHelper = (InviteResult) providerE.get();
        TracingContext tracingContext = (TracingContext) providerJ.get();
        IntentProvider2 drawerState = (IntentProvider2) providerI.get();
        HelpMenuController helpMenuController = (HelpMenuController) providerD.get();
        StringResolver feedbackLauncher = (StringResolver) providerK.get();
        providerH.get();
        providerB.get();
        return new NavDrawerMenuProvider(activity, hostActivity, actionHandler, accountStore, shareHelper, tracingContext, drawerState, helpMenuController, feedbackLauncher);
      }
    case 5:
      {
        // The wiring resembles case 0, but the letters are reshuffled: the activity now comes from
        // providerF and the callback registry from providerA. A line copied between the two cases
        // binds a different provider unless its letters are changed.
        Activity activity = ((ActivityProvider) providerF).getActivity();
        Fragment fragment = (Fragment) ((FragmentProvider) providerG).instance;
        ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) providerB).get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerA.get();
        providerK.get();
        StreamDataManager streamDataManager = (StreamDataManager) providerJ.get();
        CardBinder optionStore = (CardBinder) providerH.get();
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) providerC.get();
        TracingContext tracingContext = (TracingContext) providerE.get();
        SquareActionBuilder dialogHelper = (SquareActionBuilder) providerI.get();
        Executor executor = (Executor) providerD.get();
        return new SubscriptionOptionSelectedMixin(activity, fragment, componentRegistrar, callbackRegistry, streamDataManager, optionStore, extensionRegistry, tracingContext, dialogHelper, executor);
      }
    case 6:
      // The second argument casts providerI's result straight to String, so in this case that slot
      // must yield a string value rather than a service.
      return new SquareReviewEmptyViewController(
          ((ActivityProvider) providerG).getActivity(),
          (String) providerI.get(),
          (Fragment) ((FragmentProvider) providerB).instance,
          (ProfileData) providerF.get(),
          ((FragmentLifecycleProvider) providerK).get(),
          (StreamViewManager) providerH.get(),
          (EmptyStateView) providerE.get(),
          (CallbackRegistry) providerD.get(),
          (SquaresClient) providerA.get(),
          (DataSubscriber) providerJ.get(),
          (ReviewRepository) providerC.get());
    case 7:
      {
        // The locals fix the order in which providers are queried, here A, F, C, B, H, D, J, E, K,
        // G, I. Inline cases follow the constructor's argument order instead, because Java
        // evaluates arguments left to right.
        SquareStreamArgs menuData = (SquareStreamArgs) providerA.get();
        ProfileData navigator = (ProfileData) providerF.get();
        Fragment fragment = (Fragment) ((FragmentProvider) providerC).instance;
        SquareCategoriesMixin categoryStore = (SquareCategoriesMixin) providerB.get();
        providerH.get();
        FlagUtils streamRefresher = (FlagUtils) providerD.get();
        StreamDataManager streamDataManager = (StreamDataManager) providerJ.get();
        DataSubscriber actionLogger = (DataSubscriber) providerE.get();
        ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) providerK).get();
        FragmentViewBinder viewBinder = (FragmentViewBinder) providerG.get();
        RecommendedStreamFragmentPeer recommendedPeer = (RecommendedStreamFragmentPeer) providerI.get();
        return new CategoriesFragmentPeer(menuData, navigator, fragment, categoryStore, streamRefresher, streamDataManager, actionLogger, componentRegistrar, viewBinder, recommendedPeer);
      }
    case 8:
      // Case 10 takes its FragmentPeer from providerK and its InviteResult from providerE, as
      // here, but passes them in the opposite order, so the two peers' constructors differ at
      // those positions.
      return new SquareSettingsMenuPeer(
          (SquareStreamArgs) providerB.get(),
          ((ActivityProvider) providerD).getActivity(),
          (FragmentViewBinder) providerA.get(),
          (ProfileData) providerF.get(),
          (MenuNavigator) providerG.get(),
          (StreamDataManager) providerI.get(),
          (DataSubscriber) providerH.get(),
          (ImageRequestFactory) providerJ.get(),
          (FragmentPeer) providerK.get(),
          (InviteResult) providerE.get(),
          ((FragmentLifecycleProvider) providerC).get());
    case 9:
      {
        // Unlike case 8, the stream arguments here come from providerG and the activity from
        // providerA.
        SquareStreamArgs menuData = (SquareStreamArgs) providerG.get();
        Activity activity = ((ActivityProvider) providerA).getActivity();
        Fragment fragment = (Fragment) ((FragmentProvider) providerB).instance;
        MenuNavigator snackbarHelper = (MenuNavigator) providerF.get();
        StreamDataManager streamDataManager = (StreamDataManager) providerI.get();
        DataSubscriber actionLogger = (DataSubscriber) providerH.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) providerJ.get();
        FragmentPeer actionHandler = (FragmentPeer) providerK.get();
        InviteResult shareHelper = (InviteResult) providerE.get();
        providerC.get();
        ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) providerD).get();
        // The arguments are passed in a different order from the one in which they were read:
        // menuData first and componentRegistrar last.
        return new SquareShareMenuPeer(menuData, activity, fragment, snackbarHelper, streamDataManager, actionLogger, imageRequestFactory, actionHandler, shareHelper, componentRegistrar);
      }
    case 10:
      return new SquareReshareMenuPeer(
          (SquareStreamArgs) providerA.get(),
          ((ContextSupplier) providerB).get(),
          (Fragment) ((FragmentProvider) providerD).instance,
          (ProfileData) providerF.get(),
          (MenuNavigator) providerG.get(),
          (StreamDataManager) providerI.get(),
          (DataSubscriber) providerH.get(),
          (ImageRequestFactory) providerJ.get(),
          (InviteResult) providerE.get(),
          (FragmentPeer) providerK.get(),
          ((FragmentLifecycleProvider) providerC).get());

    case 11:
      // Arguments are evaluated left to right, so providerD's context is obtained first and
      // providerE's InviteResult last.
      return new PostEditMixin(((ContextSupplier) providerD).get(), (OneUpStreamArguments) providerB.get(), (ProfileData) providerF.get(), (MenuNavigator) providerG.get(), (Fragment) ((FragmentProvider) providerC).instance, ((FragmentLifecycleProvider) providerK).get(), (FragmentViewBinder) providerA.get(), (StreamDataManager) providerH.get(),
          (StringResolver) providerI.get(),
          (DataSubscriber) providerJ.get(),
          (InviteResult) providerE.get());
    case 12:
      {
        // In this case providerI gives the registrar through FragmentLifecycleProvider, while
        // providerK gives the CallbackRegistry and providerG the Executor.
        Fragment fragment = (Fragment) ((FragmentProvider) providerC).instance;
        ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) providerI).get();
        Activity activity = ((ActivityProvider) providerB).getActivity();
        AccountStore accountStore = (AccountStore) providerF.get();
        StreamKind tagStore = (StreamKind) providerD.get();
        TagsFrontendStub tagsController = (TagsFrontendStub) providerE.get();
        Set set = ((SetProvider) providerA).get();
        StreamDataManager streamDataManager = (StreamDataManager) providerJ.get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) providerK.get();
        AccountPicker followRequestSender = (AccountPicker) providerH.get();
        Executor executor = (Executor) providerG.get();
        return new TagFollowListener(fragment, componentRegistrar, activity, tagStore, tagsController, set, streamDataManager, callbackRegistry, followRequestSender, executor);
      }

    case 13:
      {
        // SyncConfigProvider here, and SyncStateStoreProvider below, are called through create()
        // rather than get().
        SyncConfig syncConfig = ((SyncConfigProvider) providerH).create();
        Clock clock = (Clock) providerG.get();
        ((ContextSupplier) providerB).get();
        // taskStore stays an Object until the constructor call, where it is cast to SyncTaskStore;
        // a value of another type fails there with ClassCastException.
        Object taskStore = providerI.get();
        ScheduledExecutor scheduledExecutor = (ScheduledExecutor) providerK.get();
        // providerA is wrapped by Providers2.lazy instead of being queried here. providerJ goes to
        // SyncCoordinator as the provider itself, not its value.
        LazyHandle lazyProvider = Providers2.lazy(providerA);
        SyncStateStore stateStore = ((SyncStateStoreProvider) providerF).create();
        ShutdownState shutdownState = (ShutdownState) providerE.get();
        Executor executor = (Executor) providerD.get();
        // The Optional2 is read from a FragmentProvider's instance field, the same kind of holder
        // that other cases use for fragments.
        Optional2 optional = (Optional2) ((FragmentProvider) providerC).instance;
        return new SyncCoordinator(syncConfig, (SyncTaskStore) taskStore, scheduledExecutor, lazyProvider, stateStore, shutdownState, providerJ, executor, optional);
      }

    default:
      // ProviderMapFactory is read through its map field in two slots, G and D, and providerH's
      // instance field is taken as a Map. OptionalValueProvider and SyncManagerProvider are
      // reached through their own named methods.
      return new SyncRunner(
          (Clock) providerB.get(),
          ((ContextSupplier) providerC).get(),
          (ScheduledExecutor) providerA.get(),
          (ListeningExecutor) providerJ.get(),
          (WakefulFutures) providerI.get(),
          ((OptionalValueProvider) providerF).provideOptionalValue(),
          (SyncScheduler) providerK.get(),
          ((ProviderMapFactory) providerG).map,
          (Map) ((FragmentProvider) providerH).instance,
          ((ProviderMapFactory) providerD).map,
          ((SyncManagerProvider) providerE).create());
  }
}

  // The trailing array parameter of the other overloads only tells apart their parameter order.
  public SwitchingProvider(Provider2 providerA, Provider2 providerB, Provider2 providerC, Provider2 providerD, Provider2 providerE, Provider2 providerF, Provider2 providerG, Provider2 providerH, Provider2 providerI, Provider2 providerJ, Provider2 providerK, int i) {
    this.id = i;
    this.lettered = true;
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
  /**
   * Selects the branch in create() or get(). It is final, so an instance always builds the same
   * kind of object.
   */
  private final int id;
  /** Whether a constructor of the lettered providers (A to K) made this one; get() then goes to create(). */
  private boolean lettered;
  /**
   * Lettered fields stay null on instances built by the twelve-provider constructors.
   */
  private Provider2 providerA;
  private Provider2 providerB;
  private Provider2 providerC;
  private Provider2 providerD;
  private Provider2 providerE;
  private Provider2 providerF;
  private Provider2 providerG;
  private Provider2 providerH;
  private Provider2 providerI;
  private Provider2 providerJ;
  private Provider2 providerK;

  /**
   * The parameter order follows the reads of case 1 of create(): the first argument lands in
   * providerK, which case 1 queries for the ComponentRegistrar3, and the eighth lands in
   * providerA, the EventLogger source. The marker is never read, so a typed null such as (byte[])
   * null is enough. A bare null would be ambiguous among the array overloads and would not
   * compile.
   */
  public SwitchingProvider(Provider2 providerK, Provider2 providerB, Provider2 providerG, Provider2 providerF, Provider2 providerD, Provider2 providerJ, Provider2 providerI, Provider2 providerA, Provider2 providerH, Provider2 providerE, Provider2 providerC, int i, byte[] bytes) {
    this.id = i;
    this.lettered = true;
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
   * Follows the argument order shared by cases 2 and 3: the first argument, providerD, is the
   * ContextSupplier and the last, providerK, is the FragmentLifecycleProvider.
   */
  public SwitchingProvider(Provider2 providerD, Provider2 providerA, Provider2 providerC, Provider2 providerF, Provider2 providerG, Provider2 providerI, Provider2 providerH, Provider2 providerJ, Provider2 providerB, Provider2 providerE, Provider2 providerK, int i, char[] chars) {
    this.id = i;
    this.lettered = true;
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
   * Follows case 6: the first argument fills providerG, the ActivityProvider, and the second fills
   * providerI, whose result case 6 casts to String.
   */
  public SwitchingProvider(Provider2 providerG, Provider2 providerI, Provider2 providerB, Provider2 providerF, Provider2 providerK, Provider2 providerH, Provider2 providerE, Provider2 providerD, Provider2 providerA, Provider2 providerJ, Provider2 providerC, int i, float[] floats) {
    this.id = i;
    this.lettered = true;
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
   * Follows the reads of case 4: providerA and providerG, the first and second arguments here,
   * both give activities, and the ninth argument, providerK, is the StringResolver source.
   */
  public SwitchingProvider(Provider2 providerA, Provider2 providerG, Provider2 providerC, Provider2 providerF, Provider2 providerE, Provider2 providerJ, Provider2 providerI, Provider2 providerD, Provider2 providerK, Provider2 providerH, Provider2 providerB, int i, int[] ints) {
    this.id = i;
    this.lettered = true;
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
   * Follows the reads of case 5: the first argument fills providerF, the ActivityProvider, and the
   * last fills providerD, the Executor source.
   */
  public SwitchingProvider(Provider2 providerF, Provider2 providerG, Provider2 providerB, Provider2 providerA, Provider2 providerK, Provider2 providerJ, Provider2 providerH, Provider2 providerC, Provider2 providerE, Provider2 providerI, Provider2 providerD, int i, boolean[] bools) {
    this.id = i;
    this.lettered = true;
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
   * Follows the reads of case 7: the first argument, providerA, gives the SquareStreamArgs and the
   * fourth, providerB, the SquareCategoriesMixin.
   */
  public SwitchingProvider(Provider2 providerA, Provider2 providerF, Provider2 providerC, Provider2 providerB, Provider2 providerH, Provider2 providerD, Provider2 providerJ, Provider2 providerE, Provider2 providerK, Provider2 providerG, Provider2 providerI, int i, byte[][] bytes) {
    this.id = i;
    this.lettered = true;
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
   * Follows the argument order of case 8: the first argument, providerB, gives the
   * SquareStreamArgs and the second, providerD, the ActivityProvider.
   */
  public SwitchingProvider(Provider2 providerB, Provider2 providerD, Provider2 providerA, Provider2 providerF, Provider2 providerG, Provider2 providerI, Provider2 providerH, Provider2 providerJ, Provider2 providerK, Provider2 providerE, Provider2 providerC, int i, char[][] chars) {
    this.id = i;
    this.lettered = true;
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
   * Follows the reads of case 12: the first argument, providerC, holds the fragment instance and
   * the second, providerI, is the FragmentLifecycleProvider.
   */
  public SwitchingProvider(Provider2 providerC, Provider2 providerI, Provider2 providerB, Provider2 providerF, Provider2 providerD, Provider2 providerE, Provider2 providerA, Provider2 providerJ, Provider2 providerK, Provider2 providerH, Provider2 providerG, int i, float[][] floats) {
    this.id = i;
    this.lettered = true;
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
   * Follows the argument order of case 10: the first argument, providerA, gives the
   * SquareStreamArgs and the second, providerB, the ContextSupplier.
   */
  public SwitchingProvider(Provider2 providerA, Provider2 providerB, Provider2 providerD, Provider2 providerF, Provider2 providerG, Provider2 providerI, Provider2 providerH, Provider2 providerJ, Provider2 providerE, Provider2 providerK, Provider2 providerC, int i, int[][] ints2d) {
    this.id = i;
    this.lettered = true;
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
   * Follows the reads of case 9: the first argument, providerG, gives the SquareStreamArgs and the
   * last, providerD, the FragmentLifecycleProvider. This group has no short[] overload but adds
   * byte[][][] and char[][][]. A marker type shared with the numbered group never clashes, because
   * the provider counts differ: eleven here against twelve there.
   */
  public SwitchingProvider(Provider2 providerG, Provider2 providerA, Provider2 providerB, Provider2 providerF, Provider2 providerI, Provider2 providerH, Provider2 providerJ, Provider2 providerK, Provider2 providerE, Provider2 providerC, Provider2 providerD, int i, short[][] shorts2d) {
    this.id = i;
    this.lettered = true;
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
   * Follows the argument order of case 11 letter for letter, so positional arguments here reach
   * PostEditMixin in the same sequence.
   */
  public SwitchingProvider(Provider2 providerD, Provider2 providerB, Provider2 providerF, Provider2 providerG, Provider2 providerC, Provider2 providerK, Provider2 providerA, Provider2 providerH, Provider2 providerI, Provider2 providerJ, Provider2 providerE, int i, boolean[][] bools2d) {
    this.id = i;
    this.lettered = true;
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
   * Follows case 13, counting providerJ at the place where it is passed unqueried to
   * SyncCoordinator. The first argument, providerH, is the SyncConfigProvider.
   */
  public SwitchingProvider(Provider2 providerH, Provider2 providerG, Provider2 providerB, Provider2 providerI, Provider2 providerK, Provider2 providerA, Provider2 providerF, Provider2 providerE, Provider2 providerJ, Provider2 providerD, Provider2 providerC, int i, byte[][][] bytes3d) {
    this.id = i;
    this.lettered = true;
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
   * Follows the default branch of create(): the first argument, providerB, gives the Clock and the
   * fourth, providerJ, the ListeningExecutor.
   */
  public SwitchingProvider(Provider2 providerB, Provider2 providerC, Provider2 providerA, Provider2 providerJ, Provider2 providerI, Provider2 providerF, Provider2 providerK, Provider2 providerG, Provider2 providerH, Provider2 providerD, Provider2 providerE, int i, char[][][] chars3d) {
    this.id = i;
    this.lettered = true;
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

  /**
   * Numbered fields stay null on instances built by the eleven-provider constructors. Only the
   * switch below reads them, and only when lettered is false.
   */
  private Provider2 provider1;
  private Provider2 provider10;
  private Provider2 provider11;
  private Provider2 provider12;
  private Provider2 provider2;
  private Provider2 provider3;
  private Provider2 provider4;
  private Provider2 provider5;
  private Provider2 provider6;
  private Provider2 provider7;
  private Provider2 provider8;
  private Provider2 provider9;

  /**
   * Once lettered is true, this method never reads the numbered fields. The twelve numbered cases
   * and the default serve only instances built by twelve-provider constructors.
   */
  @Override
  public final Object get() {
    if (lettered) {
      return create();
    }
    // Any id outside 0 to 11 builds a DeferredComponentFactory. For example, id 12, which would
    // select TagFollowListener in create(), lands in the default branch here.
    switch (this.id) {
      case 0:
        {
          HostActivity hostActivity = (HostActivity) this.provider1.get();
          // The cast is on the provider, so EventLoggerProvider's typed get() runs. A numbered
          // field holding another Provider2 type fails here with ClassCastException.
          EventLogger eventLogger = ((EventLoggerProvider) this.provider2).get();
          Navigator navigator = (Navigator) this.provider3.get();
          AccountRepository accountRepository = (AccountRepository) this.provider4.get();
          // DefaultSorting comes from its shared INSTANCE, not from a provider, so no numbered
          // field feeds this argument.
          DefaultSorting defaultSorting = DefaultSorting.INSTANCE;
          DrawerModel drawerModel = (DrawerModel) this.provider5.get();
          AccountSettings accountSettings = ((AccountSettingsProvider) this.provider6).get();
          PermissionChecker permissionChecker = (PermissionChecker) this.provider7.get();
          MessageDisplay messageDisplay = (MessageDisplay) this.provider8.get();
          Executor executor = (Executor) this.provider9.get();
          DrawerVisibility drawerVisibility = (DrawerVisibility) this.provider10.get();
          ((FeatureCheckProvider) this.provider11).get();
          AccountSwitcher accountSwitcher = (AccountSwitcher) this.provider12.get();
          // Every provider above is queried in the written order before the constructor runs, so
          // an exception from any of them stops the build before HostActivityPeer exists.
          return new HostActivityPeer(hostActivity, eventLogger, navigator, accountRepository, defaultSorting, drawerModel, accountSettings, permissionChecker, messageDisplay, executor, drawerVisibility, accountSwitcher);
        }
      case 1:
        {
          // The typed fragment comes from a SettingsFragmentProvider, while the plain Fragment is
          // read from provider11's instance; the two are separate arguments.
          SettingsFragment settingsFragment = ((SettingsFragmentProvider) this.provider1).get();
          Context context = ((ContextSupplier) this.provider7).get();
          // This reads a stored instance directly instead of calling get(), so
          // provider11 must be an Provider2 in this case.
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider11).instance;
          AccountId accountId = ((AccountIdProvider) this.provider4).get();
          ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
          AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
          Scheduler scheduler = (Scheduler) this.provider10.get();
          DataSubscriber dataSubscriber = (DataSubscriber) this.provider9.get();
          ActionTracker actionTracker = (ActionTracker) this.provider12.get();
          CallManager callManager = (CallManager) this.provider8.get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
          InteractionLogger interactionLogger = (InteractionLogger) this.provider2.get();
          return new SettingsFragmentPeer(settingsFragment, context, fragment, accountId, errorReporter, asyncHelper, scheduler, dataSubscriber, actionTracker, callManager, eventLogger, interactionLogger);
        }
      case 2:
        {
          Activity activity = ((ActivityProvider) this.provider7).getActivity();
          Set set = ((SetProvider) this.provider5).get();
          PermissionsHelper permissionsHelper = (PermissionsHelper) this.provider1.get();
          IntentLauncher intentLauncher = ((IntentLauncherProvider) this.provider2).get();
          Set otherSet = ((SetProvider) this.provider3).get();
          Map map = ((ClassMapFactory) this.provider4).get();
          BackPressHandler backPressHandler = (BackPressHandler) this.provider8.get();
          // toolbarController stays an Object until it is cast to ToolbarController in the
          // constructor call.
          Object toolbarController = this.provider10.get();
          Clock timeSource = (Clock) this.provider9.get();
          ActionTracker actionTracker = (ActionTracker) this.provider12.get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
          FragmentPeer fragmentPeer = ((FragmentPeerProvider) this.provider11).get();
          return new MainActivityController(activity, set, permissionsHelper, intentLauncher, otherSet, map, backPressHandler, (ToolbarController) toolbarController, timeSource, actionTracker, eventLogger, fragmentPeer);
        }
      case 3:
        {
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider11).instance;
          AccountId accountId = ((AccountIdProvider) this.provider4).get();
          ContentRepository contentRepository = (ContentRepository) this.provider10.get();
          // The NetworkMonitor comes from NetworkMonitors.newMonitor() on each call rather than
          // from a numbered provider.
          NetworkMonitor networkMonitor = NetworkMonitors.newMonitor();
          ConnectivityState connectivityState = ((ConnectivityStateProvider) this.provider7).get();
          KeyboardHelper keyboardHelper = (KeyboardHelper) this.provider6.get();
          MessageDisplay messageDisplay = (MessageDisplay) this.provider1.get();
          Clock timeSource = (Clock) this.provider12.get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider2).get();
          InteractionLogger interactionLogger = (InteractionLogger) this.provider5.get();
          ResultHandler resultHandler = ((ResultHandlerProvider) this.provider9).get();
          ImageLoader imageLoader = (ImageLoader) this.provider8.get();
          PermissionsHelper permissionsHelper = (PermissionsHelper) this.provider3.get();
          return new ContentController(fragment, accountId, contentRepository, networkMonitor, connectivityState, keyboardHelper, messageDisplay, timeSource, eventLogger, interactionLogger, resultHandler, imageLoader, permissionsHelper);
        }
      case 4:
        {
          DetailsFragment detailsFragment = ((DetailsFragmentProvider) this.provider1).get();
          Activity activity = ((ActivityProvider) this.provider8).getActivity();
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider11).instance;
          ContactFormatter contactFormatter = (ContactFormatter) this.provider4.get();
          ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
          AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
          Scheduler scheduler = (Scheduler) this.provider10.get();
          DataSubscriber dataSubscriber = (DataSubscriber) this.provider9.get();
          StringResolver stringResolver = ((StringResolverProvider) this.provider2).get();
          ActionTracker actionTracker = (ActionTracker) this.provider12.get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
          ((FeatureCheckProvider) this.provider7).get();
          return new DetailsFragmentPeer(detailsFragment, activity, fragment, contactFormatter, errorReporter, asyncHelper, scheduler, dataSubscriber, stringResolver, actionTracker, eventLogger);
        }
      case 5:
        {
          // Cases 5 and 6 both build from an EditorFragmentProvider but read it from different
          // fields: provider8 here and provider1 in case 6. The fragment lives in provider7 in
          // both.
          EditorFragment editorFragment = ((EditorFragmentProvider) this.provider8).get();
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider7).instance;
          AccountId accountId = ((AccountIdProvider) this.provider4).get();
          ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
          AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
          Scheduler scheduler = (Scheduler) this.provider10.get();
          DataSubscriber dataSubscriber = (DataSubscriber) this.provider9.get();
          FragmentPeer fragmentPeer = ((FragmentPeerFactory) this.provider2).get();
          EditorState editorState = (EditorState) this.provider6.get();
          MessageDisplay messageDisplay = (MessageDisplay) this.provider1.get();
          ActionTracker actionTracker = (ActionTracker) this.provider12.get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider11).get();
          return new EditorFragmentPeer(editorFragment, fragment, accountId, errorReporter, asyncHelper, scheduler, dataSubscriber, fragmentPeer, editorState, messageDisplay, actionTracker, eventLogger);
        }
      case 6:
        {
          EditorFragment editorFragment = ((EditorFragmentProvider) this.provider1).get();
          Context context = ((ContextSupplier) this.provider8).get();
          // The feature flag is read once here and handed over as a plain boolean, so the built
          // peer holds the value current at construction time.
          boolean enabled = ((FeatureEnabledProvider) this.provider11).isEnabled();
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider7).instance;
          AccountId accountId = ((AccountIdProvider) this.provider4).get();
          ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
          AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
          Scheduler scheduler = (Scheduler) this.provider10.get();
          DataSubscriber dataSubscriber = (DataSubscriber) this.provider9.get();
          ActionTracker actionTracker = (ActionTracker) this.provider12.get();
          FragmentPeer fragmentPeer = ((FragmentPeerFactory) this.provider2).get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
          return new EditorDialogPeer(editorFragment, context, enabled, fragment, accountId, errorReporter, asyncHelper, scheduler, dataSubscriber, actionTracker, fragmentPeer, eventLogger);
        }
      case 7:
        {
          PickerFragment pickerFragment = ((PickerFragmentProvider) this.provider1).get();
          Context context = ((ContextSupplier) this.provider7).get();
          MediaController mediaController = (MediaController) this.provider8.get();
          AccountId accountId = ((AccountIdProvider) this.provider4).get();
          ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider3).get();
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider11).instance;
          KeyboardHelper keyboardHelper = (KeyboardHelper) this.provider6.get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider2).get();
          StringResolver stringResolver = ((StringResolverProvider) this.provider5).get();
          // Cases 1, 4, 5, 6, 8 and 9 take the AsyncHelper from provider5 and the Scheduler from
          // provider10. This case swaps them: provider10 gives the AsyncHelper and provider9 the
          // Scheduler.
          AsyncHelper asyncHelper = (AsyncHelper) this.provider10.get();
          Scheduler scheduler = (Scheduler) this.provider9.get();
          ActionTracker actionTracker = (ActionTracker) this.provider12.get();
          return new PickerFragmentPeer(pickerFragment, context, mediaController, accountId, errorReporter, fragment, keyboardHelper, eventLogger, stringResolver, asyncHelper, scheduler, actionTracker);
        }
      case 8:
        {
          // The picker cases 7, 8 and 9 read their PickerFragmentProvider from provider1,
          // provider3 and provider6 in turn, so a numbered field has no fixed meaning across
          // cases.
          PickerFragment pickerFragment = ((PickerFragmentProvider) this.provider3).get();
          Context context = ((ContextSupplier) this.provider1).get();
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider7).instance;
          ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider4).get();
          ShareHelper shareHelper = ((ShareHelperProvider) this.provider8).get();
          Scheduler scheduler = (Scheduler) this.provider10.get();
          KeyboardHelper keyboardHelper = (KeyboardHelper) this.provider11.get();
          AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
          StringResolver stringResolver = ((StringResolverProvider) this.provider2).get();
          ActionTracker actionTracker = (ActionTracker) this.provider12.get();
          Clock timeSource = (Clock) this.provider9.get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider6).get();
          return new PickerListPeer(pickerFragment, context, fragment, errorReporter, shareHelper, scheduler, keyboardHelper, asyncHelper, stringResolver, actionTracker, timeSource, eventLogger);
        }
      case 9:
        {
          PickerFragment pickerFragment = ((PickerFragmentProvider) this.provider6).get();
          Context context = ((ContextSupplier) this.provider3).get();
          ErrorReporter errorReporter = ((ErrorReporterProvider) this.provider4).get();
          NumberFormatter numberFormatter = ((NumberFormatterProvider) this.provider1).get();
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider8).instance;
          KeyboardHelper keyboardHelper = (KeyboardHelper) this.provider7.get();
          AsyncHelper asyncHelper = (AsyncHelper) this.provider5.get();
          StringResolver stringResolver = ((StringResolverProvider) this.provider2).get();
          Scheduler scheduler = (Scheduler) this.provider10.get();
          Clock timeSource = (Clock) this.provider9.get();
          ActionTracker actionTracker = (ActionTracker) this.provider12.get();
          EventLogger eventLogger = ((EventLoggerProvider) this.provider11).get();
          return new PickerSearchPeer(pickerFragment, context, errorReporter, numberFormatter, fragment, keyboardHelper, asyncHelper, stringResolver, scheduler, timeSource, actionTracker, eventLogger);
        }
      case 10:
        {
          SyncConfig syncConfig = ((SyncConfigProvider) this.provider2).get();
          Context context = ((ContextSupplier) this.provider7).get();
          SyncScheduler syncScheduler = (SyncScheduler) this.provider3.get();
          // provider8 is wrapped by Providers2.lazy, and four fields, provider6, provider9,
          // provider1 and provider5, go to SyncManager as providers rather than values, so none of
          // them is queried here.
          LazyHandle lazyValue = Providers2.lazy(this.provider8);
          // syncStore stays an Object until it is cast to SyncStore in the constructor call.
          Object syncStore = this.provider4.get();
          Executor executor = (Executor) this.provider11.get();
          SyncObserver syncObserver = (SyncObserver) this.provider10.get();
          SyncPolicy syncPolicy = ((SyncPolicyProvider) this.provider12).get();
          return new SyncManager(syncConfig, context, syncScheduler, lazyValue, (SyncStore) syncStore, this.provider6, this.provider9, executor, syncObserver, syncPolicy, this.provider1, this.provider5);
        }
      case 11:
        {
          Activity activity = ((ActivityProvider) this.provider8).getActivity();
          MessageDisplay messageDisplay = (MessageDisplay) this.provider3.get();
          AccountId accountId = ((AccountIdProvider) this.provider4).get();
          Object navigationState = this.provider2.get();
          Fragment fragment = (Fragment) ((FragmentProvider) this.provider6).instance;
          ShareHelper shareHelper = (ShareHelper) this.provider12.get();
          // The DialogLauncher comes from DialogLaunchers.newLauncher(), not from a numbered
          // field.
          DialogLauncher dialogLauncher = DialogLaunchers.newLauncher();
          EventLogger eventLogger = (EventLogger) this.provider10.get();
          // Two FragmentProvider holders are read through instance, one as a Map and one as a Set,
          // and provider9 is read through ProviderMapFactory's map field. None of these three goes
          // through get().
          Map instanceMap = (Map) ((FragmentProvider) this.provider5).instance;
          Set instanceSet = (Set) ((FragmentProvider) this.provider11).instance;
          Map providerMap = ((ProviderMapFactory) this.provider9).map;
          Set set = ((SetProvider) this.provider1).get();
          RouteTable routeTable = ((RouteTableProvider) this.provider7).getRoutes();
          return new ActivityNavigator(activity, messageDisplay, accountId, (NavigationState) navigationState, fragment, dialogLauncher, eventLogger, instanceMap, instanceSet, providerMap, set, routeTable);
        }
      default:
        {
          // Passes all twelve numbered providers themselves, unqueried, in the same order in which
          // the float[][] overload takes its parameters.
          return new DeferredComponentFactory(this.provider7, this.provider2, this.provider11, this.provider6, this.provider9, this.provider10, this.provider5, this.provider1, this.provider3, this.provider8, this.provider4, this.provider12);
        }
    }
  }

  /**
   * Twelve providers select the numbered group. lettered stays false, so get() uses its own switch
   * on id; the parameters follow the reads of case 0.
   */
  public SwitchingProvider(Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10, Provider2 provider11, Provider2 provider12, int id) {
    this.id = id;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider11 = provider11;
    this.provider12 = provider12;
  }

  // The trailing array parameter of the following constructors only tells apart overloads with other argument orders.
  public SwitchingProvider(Provider2 provider1, Provider2 provider7, Provider2 provider11, Provider2 provider4, Provider2 provider3, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider12, Provider2 provider8, Provider2 provider6, Provider2 provider2, int id, byte[] marker) {
    this.id = id;
    this.provider1 = provider1;
    this.provider7 = provider7;
    this.provider11 = provider11;
    this.provider4 = provider4;
    this.provider3 = provider3;
    this.provider5 = provider5;
    this.provider10 = provider10;
    this.provider9 = provider9;
    this.provider12 = provider12;
    this.provider8 = provider8;
    this.provider6 = provider6;
    this.provider2 = provider2;
  }

  /**
   * Matches case 2 of get(): the first argument, stored in provider7, is read as the
   * ActivityProvider.
   */
  public SwitchingProvider(Provider2 provider7, Provider2 provider5, Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider8, Provider2 provider10, Provider2 provider9, Provider2 provider12, Provider2 provider6, Provider2 provider11, int id, char[] marker) {
    this.id = id;
    this.provider7 = provider7;
    this.provider5 = provider5;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider8 = provider8;
    this.provider10 = provider10;
    this.provider9 = provider9;
    this.provider12 = provider12;
    this.provider6 = provider6;
    this.provider11 = provider11;
  }

  /**
   * Matches case 6 of get(): the third argument lands in provider11, which case 6 reads as a
   * FeatureEnabledProvider.
   */
  public SwitchingProvider(Provider2 provider1, Provider2 provider8, Provider2 provider11, Provider2 provider7, Provider2 provider4, Provider2 provider3, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider12, Provider2 provider2, Provider2 provider6, int id, float[] marker) {
    this.id = id;
    this.provider1 = provider1;
    this.provider8 = provider8;
    this.provider11 = provider11;
    this.provider7 = provider7;
    this.provider4 = provider4;
    this.provider3 = provider3;
    this.provider5 = provider5;
    this.provider10 = provider10;
    this.provider9 = provider9;
    this.provider12 = provider12;
    this.provider2 = provider2;
    this.provider6 = provider6;
  }

  /**
   * Matches case 4 of get(): the second argument lands in provider8, the ActivityProvider.
   */
  public SwitchingProvider(Provider2 provider1, Provider2 provider8, Provider2 provider11, Provider2 provider4, Provider2 provider3, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider2, Provider2 provider12, Provider2 provider6, Provider2 provider7, int id, int[] marker) {
    this.id = id;
    this.provider1 = provider1;
    this.provider8 = provider8;
    this.provider11 = provider11;
    this.provider4 = provider4;
    this.provider3 = provider3;
    this.provider5 = provider5;
    this.provider10 = provider10;
    this.provider9 = provider9;
    this.provider2 = provider2;
    this.provider12 = provider12;
    this.provider6 = provider6;
    this.provider7 = provider7;
  }

  /**
   * Matches case 3 of get(): the first argument, provider11, is read through its instance field as
   * the Fragment.
   */
  public SwitchingProvider(Provider2 provider11, Provider2 provider4, Provider2 provider10, Provider2 provider7, Provider2 provider6, Provider2 provider1, Provider2 provider12, Provider2 provider2, Provider2 provider5, Provider2 provider9, Provider2 provider8, Provider2 provider3, int id, short[] marker) {
    this.id = id;
    this.provider11 = provider11;
    this.provider4 = provider4;
    this.provider10 = provider10;
    this.provider7 = provider7;
    this.provider6 = provider6;
    this.provider1 = provider1;
    this.provider12 = provider12;
    this.provider2 = provider2;
    this.provider5 = provider5;
    this.provider9 = provider9;
    this.provider8 = provider8;
    this.provider3 = provider3;
  }

  /**
   * Matches case 5 of get(): the first argument, provider8, supplies the EditorFragmentProvider,
   * and the second, provider7, the fragment instance.
   */
  public SwitchingProvider(Provider2 provider8, Provider2 provider7, Provider2 provider4, Provider2 provider3, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider2, Provider2 provider6, Provider2 provider1, Provider2 provider12, Provider2 provider11, int id, boolean[] marker) {
    this.id = id;
    this.provider8 = provider8;
    this.provider7 = provider7;
    this.provider4 = provider4;
    this.provider3 = provider3;
    this.provider5 = provider5;
    this.provider10 = provider10;
    this.provider9 = provider9;
    this.provider2 = provider2;
    this.provider6 = provider6;
    this.provider1 = provider1;
    this.provider12 = provider12;
    this.provider11 = provider11;
  }

  /**
   * Matches case 7 of get(): the third argument, provider8, is cast to
   * android.widget.MediaController.
   */
  public SwitchingProvider(Provider2 provider1, Provider2 provider7, Provider2 provider8, Provider2 provider4, Provider2 provider3, Provider2 provider11, Provider2 provider6, Provider2 provider2, Provider2 provider5, Provider2 provider10, Provider2 provider9, Provider2 provider12, int id, byte[][] marker) {
    this.id = id;
    this.provider1 = provider1;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider4 = provider4;
    this.provider3 = provider3;
    this.provider11 = provider11;
    this.provider6 = provider6;
    this.provider2 = provider2;
    this.provider5 = provider5;
    this.provider10 = provider10;
    this.provider9 = provider9;
    this.provider12 = provider12;
  }

  /**
   * Matches case 8 of get(): the first argument becomes provider3, the PickerFragmentProvider, and
   * the fifth becomes provider8, the ShareHelperProvider.
   */
  public SwitchingProvider(Provider2 provider3, Provider2 provider1, Provider2 provider7, Provider2 provider4, Provider2 provider8, Provider2 provider10, Provider2 provider11, Provider2 provider5, Provider2 provider2, Provider2 provider12, Provider2 provider9, Provider2 provider6, int id, char[][] marker) {
    this.id = id;
    this.provider3 = provider3;
    this.provider1 = provider1;
    this.provider7 = provider7;
    this.provider4 = provider4;
    this.provider8 = provider8;
    this.provider10 = provider10;
    this.provider11 = provider11;
    this.provider5 = provider5;
    this.provider2 = provider2;
    this.provider12 = provider12;
    this.provider9 = provider9;
    this.provider6 = provider6;
  }

  /**
   * Matches the default branch of get(), which forwards all twelve fields to
   * DeferredComponentFactory in exactly this order.
   */
  public SwitchingProvider(Provider2 provider7, Provider2 provider2, Provider2 provider11, Provider2 provider6, Provider2 provider9, Provider2 provider10, Provider2 provider5, Provider2 provider1, Provider2 provider3, Provider2 provider8, Provider2 provider4, Provider2 provider12, int id, float[][] marker) {
    this.id = id;
    this.provider7 = provider7;
    this.provider2 = provider2;
    this.provider11 = provider11;
    this.provider6 = provider6;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider5 = provider5;
    this.provider1 = provider1;
    this.provider3 = provider3;
    this.provider8 = provider8;
    this.provider4 = provider4;
    this.provider12 = provider12;
  }

  /**
   * Matches case 10 of get(), counting the providers it forwards unqueried at the positions where
   * they are passed.
   */
  public SwitchingProvider(Provider2 provider2, Provider2 provider7, Provider2 provider3, Provider2 provider8, Provider2 provider4, Provider2 provider6, Provider2 provider9, Provider2 provider11, Provider2 provider10, Provider2 provider12, Provider2 provider1, Provider2 provider5, int id, int[][] marker) {
    this.id = id;
    this.provider2 = provider2;
    this.provider7 = provider7;
    this.provider3 = provider3;
    this.provider8 = provider8;
    this.provider4 = provider4;
    this.provider6 = provider6;
    this.provider9 = provider9;
    this.provider11 = provider11;
    this.provider10 = provider10;
    this.provider12 = provider12;
    this.provider1 = provider1;
    this.provider5 = provider5;
  }

  /**
   * Matches case 9 of get(): the first argument, provider6, is the PickerFragmentProvider, and the
   * fourth, provider1, the NumberFormatterProvider.
   */
  public SwitchingProvider(Provider2 provider6, Provider2 provider3, Provider2 provider4, Provider2 provider1, Provider2 provider8, Provider2 provider7, Provider2 provider5, Provider2 provider2, Provider2 provider10, Provider2 provider9, Provider2 provider12, Provider2 provider11, int id, short[][] marker) {
    this.id = id;
    this.provider6 = provider6;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider1 = provider1;
    this.provider8 = provider8;
    this.provider7 = provider7;
    this.provider5 = provider5;
    this.provider2 = provider2;
    this.provider10 = provider10;
    this.provider9 = provider9;
    this.provider12 = provider12;
    this.provider11 = provider11;
  }

  /**
   * Matches case 11 of get(): the fifth argument becomes provider6, whose instance is the
   * Fragment, and the ninth becomes provider11, whose instance is taken as a Set.
   */
  public SwitchingProvider(Provider2 provider8, Provider2 provider3, Provider2 provider4, Provider2 provider2, Provider2 provider6, Provider2 provider12, Provider2 provider10, Provider2 provider5, Provider2 provider11, Provider2 provider9, Provider2 provider1, Provider2 provider7, int id,
      boolean[][] marker) {
    this.id = id;
    this.provider8 = provider8;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider2 = provider2;
    this.provider6 = provider6;
    this.provider12 = provider12;
    this.provider10 = provider10;
    this.provider5 = provider5;
    this.provider11 = provider11;
    this.provider9 = provider9;
    this.provider1 = provider1;
    this.provider7 = provider7;
  }
}
