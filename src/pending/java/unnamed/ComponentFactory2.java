/*
 * Builds one of fifteen kinds of objects from ten stored providers, chosen by the kind fixed at
 * construction. get() switches on kind, resolves or reads the providers that branch needs, casts
 * them to the types it expects and returns a new object on every call. The constructors differ
 * only in the order in which their ten positional providers land in the fields. A caller must pick
 * the overload whose layout puts each provider where the chosen kind reads it; a wrong pairing
 * fails with ClassCastException inside get().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ComponentFactory2 implements Factory2 {

    /**
     * Selects the branch in get(): 0 through 13 have their own cases, and any other value,
     * including negatives, falls to the default branch.
     */
    private final int kind;
    /**
     * The ten provider fields are final, so every constructor assigns each exactly once. Their
     * roles depend on kind: dependencyA is the settings factory for kind 0 but the post action
     * service for kind 3.
     */
    private final Provider2 dependencyA;
    private final Provider2 dependencyB;
    private final Provider2 dependencyC;
    private final Provider2 dependencyD;
    private final Provider2 dependencyE;
    private final Provider2 dependencyF;
    private final Provider2 dependencyG;
    private final Provider2 dependencyH;
    private final Provider2 dependencyI;
    private final Provider2 dependencyJ;

    @Override
    public final Object get() {
        // Nothing is cached, so each call builds a new object and asks the providers for their
        // values again.
        switch (kind) {
            // Kind 0 builds CollexionMuteMenuMixin. A supplies the reshare settings, and B is read
            // through its instance field rather than get(). J yields the lifecycle registrar,
            // which is passed last.
            case 0:
                {
                    ReshareSettings settings = ((ReshareSettingsFragmentFactory) this.dependencyA).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyB).instance;
                    MenuNavigator menuNavigator = ((MenuNavigatorProvider) dependencyC).get();
                    StreamDataManager streamDataManager = (StreamDataManager) dependencyD.get();
                    RefreshScheduler refreshScheduler = (RefreshScheduler) dependencyE.get();
                    ImageRequestFactory imageRequestFactory = (ImageRequestFactory) dependencyF.get();
                    OptionsDecoder optionsDecoder = (OptionsDecoder) dependencyG.get();
                    InviteResult inviteResult = (InviteResult) dependencyH.get();
                    MenuSupport menuSupport = (MenuSupport) dependencyI.get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyJ).get();
                    return new CollexionMuteMenuMixin(settings, fragment, menuNavigator, streamDataManager,
                            refreshScheduler, imageRequestFactory, optionsDecoder, inviteResult, registrar);
                }
            // Kind 1 builds ReshareSettingsMixin. Here G is the settings factory, J the fragment
            // holder and D the registrar source, so the same fields hold different roles than in
            // kind 0.
            case 1:
                {
                    ReshareSettings settings = ((ReshareSettingsFragmentFactory) dependencyG).get();
                    ProfileData profileData = ((ProfileDataProvider) dependencyC).get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyD).get();
                    StreamDataManager streamDataManager = (StreamDataManager) dependencyF.get();
                    RefreshScheduler refreshScheduler = (RefreshScheduler) dependencyH.get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyJ).instance;
                    TextFormatter textFormatter = (TextFormatter) dependencyI.get();
                    OptionsDecoder optionsDecoder = (OptionsDecoder) dependencyB.get();
                    FragmentViewBinder viewBinder = (FragmentViewBinder) this.dependencyA.get();
                    ReshareHandler reshareHandler = (ReshareHandler) dependencyE.get();
                    return new ReshareSettingsMixin(settings, profileData, registrar, streamDataManager,
                            refreshScheduler, fragment, textFormatter, viewBinder, reshareHandler);
                }
            case 2:
                {
                    Context context = ((ContextSupplier) this.dependencyA).get();
                    MenuNavigator menuNavigator = ((MenuNavigatorProvider) dependencyC).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyB).instance;
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyJ.get();
                    TracingContext tracingContext = (TracingContext) dependencyF.get();
                    OverflowMenuHandler menuHandler = (OverflowMenuHandler) dependencyG.get();
                    ActionHandlerRegistry actionHandlers = (ActionHandlerRegistry) dependencyE.get();
                    InviteResult inviteResult = (InviteResult) dependencyH.get();
                    ComponentRegistrar3 registrar = (ComponentRegistrar3) dependencyI.get();
                    SyncController syncController = (SyncController) dependencyD.get();
                    return new OverflowMenuMixin(context, menuNavigator, fragment, callbackRegistry,
                            tracingContext, menuHandler, actionHandlers, inviteResult, registrar, syncController);
                }
            // Kind 3 builds PostActionMixin. F and B supply a plain Executor and a
            // ListeningExecutor, passed in that order as the last two arguments.
            case 3:
                {
                    ProfileData profileData = ((ProfileDataProvider) dependencyC).get();
                    PostActionService postActionService = (PostActionService) this.dependencyA.get();
                    Clock clock = (Clock) dependencyG.get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyJ).instance;
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyI.get();
                    PostActionOptions postActionOptions = ((PostActionOptionsProvider) dependencyD).get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyE).get();
                    PostActionLogger postActionLogger = (PostActionLogger) dependencyH.get();
                    Executor executor = (Executor) dependencyF.get();
                    ListeningExecutor listeningExecutor = (ListeningExecutor) dependencyB.get();
                    return new PostActionMixin(profileData, postActionService, clock, fragment, callbackRegistry,
                            postActionOptions, registrar, postActionLogger, executor, listeningExecutor);
                }
            // Kind 4 builds BlockProfileMixin with the fragment from I. Two executors come from F
            // and A, and F's is passed first.
            case 4:
                {
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyI).instance;
                    ProfileData profileData = ((ProfileDataProvider) dependencyC).get();
                    AccessibilityActionPeer actionPeer = ((ModelFactoryWrapper) dependencyG).get();
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyD.get();
                    ProfileBlocker profileBlocker = ((ProfileBlockerProvider) dependencyB).get();
                    IntentProvider2 intentProvider = (IntentProvider2) dependencyH.get();
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) dependencyJ.get();
                    Executor executor = (Executor) dependencyF.get();
                    Executor otherExecutor = (Executor) this.dependencyA.get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyE).get();
                    return new BlockProfileMixin(fragment, profileData, actionPeer, callbackRegistry, profileBlocker,
                            intentProvider, extensionRegistry, executor, otherExecutor, registrar);
                }
            case 5:
                {
                    Context context = ((ContextSupplier) dependencyC).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) this.dependencyA).instance;
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyB).get();
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyG.get();
                    ValueHandle settingsHandle = ((SettingsProviderWrapper) dependencyD).get();
                    ValueHandle channelHandle = ((TertiaryChannelAdapterWrapper) dependencyI).get();
                    StreamDataManager streamDataManager = (StreamDataManager) dependencyF.get();
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) dependencyE.get();
                    TracingContext tracingContext = (TracingContext) dependencyH.get();
                    Executor executor = (Executor) dependencyJ.get();
                    return new PollVoteMixin(context, fragment, registrar, callbackRegistry, settingsHandle,
                            channelHandle, streamDataManager, extensionRegistry, tracingContext, executor);
                }
            // Kind 6 builds ProfileMenuPresenter with arguments shaped like kind 0, but the
            // fragment comes from G, the registrar from B and the menu options from J.
            case 6:
                {
                    ProfileOptions profileOptions = ((ProfileOptionsFragmentFactory) this.dependencyA).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyG).instance;
                    MenuNavigator menuNavigator = ((MenuNavigatorProvider) dependencyC).get();
                    StreamDataManager streamDataManager = (StreamDataManager) dependencyD.get();
                    RefreshScheduler refreshScheduler = (RefreshScheduler) dependencyE.get();
                    ImageRequestFactory imageRequestFactory = (ImageRequestFactory) dependencyF.get();
                    ProfileMenuOptions menuOptions = ((ProfileMenuOptionsProvider) dependencyJ).get();
                    InviteResult inviteResult = (InviteResult) dependencyH.get();
                    MenuSupport menuSupport = (MenuSupport) dependencyI.get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyB).get();
                    return new ProfileMenuPresenter(profileOptions, fragment, menuNavigator, streamDataManager,
                            refreshScheduler, imageRequestFactory, menuOptions, inviteResult, registrar);
                }
            // Kind 7 builds StreamActionMixin. C and D are unwrapped through their own provider
            // types; the other values come from get() or from the fragment holder's instance
            // field.
            case 7:
                {
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyG).instance;
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyJ).get();
                    StreamActionConfig actionConfig = ((StreamActionConfigProvider) dependencyC).get();
                    StreamDataManager streamDataManager = (StreamDataManager) dependencyE.get();
                    DataClient dataClient = (DataClient) dependencyF.get();
                    StreamActionBinder actionBinder = ((StreamActionBinderProvider) dependencyD).get();
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyB.get();
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) this.dependencyA.get();
                    TracingContext tracingContext = (TracingContext) dependencyH.get();
                    Executor executor = (Executor) dependencyI.get();
                    return new StreamActionMixin(fragment, registrar, actionConfig, streamDataManager, dataClient,
                            actionBinder, callbackRegistry, extensionRegistry, tracingContext, executor);
                }
            // Kind 8 builds ActivityActionMixin from the activity in C and an activity helper
            // unwrapped from A, plus fragment, registrar and executor values like the other
            // mixins.
            case 8:
                {
                    Activity activity = ((ActivityProvider) dependencyC).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyG).instance;
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyJ).get();
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyB.get();
                    ActivityHelper activityHelper = ((ActivityHelperProvider) this.dependencyA).get();
                    ((ActivityModuleProvider) dependencyE).get();
                    StreamDataManager streamDataManager = (StreamDataManager) dependencyF.get();
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) dependencyD.get();
                    TracingContext tracingContext = (TracingContext) dependencyH.get();
                    Executor executor = (Executor) dependencyI.get();
                    return new ActivityActionMixin(activity, fragment, registrar, callbackRegistry, activityHelper,
                            streamDataManager, extensionRegistry, tracingContext, executor);
                }
            // Kind 9 builds StreamRefreshMixin. C is unwrapped to refresh options and E to a
            // server time monitor, and both are passed last.
            case 9:
                {
                    Context context = ((ContextSupplier) this.dependencyA).get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyI).get();
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyJ.get();
                    Executor executor = (Executor) dependencyD.get();
                    StreamDataManager streamDataManager = (StreamDataManager) dependencyF.get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyB).instance;
                    TracingContext tracingContext = (TracingContext) dependencyH.get();
                    Refresher refresher = (Refresher) dependencyG.get();
                    RefreshOptions refreshOptions = ((RefreshOptionsProvider) dependencyC).get();
                    ServerTimeMonitor2 serverTimeMonitor = ((ServerTimeMonitorProvider) dependencyE).get();
                    return new StreamRefreshMixin(context, registrar, callbackRegistry, executor, streamDataManager,
                            fragment, tracingContext, refresher, refreshOptions, serverTimeMonitor);
                }
            case 10:
                {
                    String value = ((StringSupplier) dependencyI).get();
                    Context context = ((ContextSupplier) dependencyC).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyG).instance;
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyJ).get();
                    StreamViewManager streamViewManager = (StreamViewManager) dependencyE.get();
                    PostContentFormatter contentFormatter = (PostContentFormatter) dependencyH.get();
                    RefreshScheduler refreshScheduler = (RefreshScheduler) dependencyF.get();
                    TextFormatter textFormatter = ((TextFormatterProvider) this.dependencyA).get();
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyB.get();
                    Object contentLoader = dependencyD.get();
                    return new PostContentMixin(value, context, fragment, registrar, streamViewManager,
                            contentFormatter, refreshScheduler, textFormatter, callbackRegistry,
                            (PostContentLoader) contentLoader);
                }
            // Kind 11 builds CopyPostTextMixin from stream arguments in A. F is cast to
            // DataSubscriber here, where other kinds cast their refresh source to
            // RefreshScheduler.
            case 11:
                {
                    OneUpStreamArguments arguments = ((OneUpStreamFragmentFactory) this.dependencyA).get();
                    Context context = ((ContextSupplier) dependencyG).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyB).instance;
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyI).get();
                    MenuNavigator menuNavigator = ((MenuNavigatorProvider) dependencyC).get();
                    InviteResult inviteResult = (InviteResult) dependencyH.get();
                    TextFormatter textFormatter = (TextFormatter) dependencyJ.get();
                    ((StreamModuleProvider) dependencyD).get();
                    StreamDataManager streamDataManager = (StreamDataManager) dependencyE.get();
                    DataSubscriber refreshScheduler = (DataSubscriber) dependencyF.get();
                    return new CopyPostTextMixin(arguments, context, fragment, registrar, menuNavigator,
                            inviteResult, textFormatter, streamDataManager, refreshScheduler);
                }
            // Kind 12 builds a StreamDataManager, the type that several other kinds cast one
            // provider's value to. A is passed as the provider itself, not its value.
            case 12:
                {
                    ProfileData profileData = ((ProfileDataProvider) dependencyC).get();
                    ListeningExecutor listeningExecutor = (ListeningExecutor) dependencyI.get();
                    ActionableToast actionableToast = (ActionableToast) dependencyD.get();
                    DataClient dataClient = (DataClient) dependencyF.get();
                    GunsRegistrationManager registrationManager = ((GunsRegistrationManagerProvider) dependencyH).get();
                    Provider2 provider = this.dependencyA;
                    Clock clock = (Clock) dependencyG.get();
                    SquaresDatabaseHelper databaseHelper = ((SquaresDatabaseHelperProvider) dependencyB).get();
                    Set set = ((SetProvider) dependencyJ).get();
                    Optional2 optional = (Optional2) ((FragmentProvider) dependencyE).instance;
                    return new StreamDataManager(profileData, listeningExecutor, actionableToast, dataClient,
                            registrationManager, provider, clock, databaseHelper, set);
                }
            // Kind 13 builds MediaPickerCameraCardMixin. E is unwrapped by OptionalProvider into
            // an Optional2 passed as the fifth argument.
            case 13:
                {
                    Context context = ((ContextSupplier) dependencyG).get();
                    FragmentViewBinder viewBinder = (FragmentViewBinder) dependencyC.get();
                    PermissionRequester syncController = (PermissionRequester) dependencyF.get();
                    DirectoryHolder selectionModel = (DirectoryHolder) this.dependencyA.get();
                    Optional2 optional = ((OptionalProvider) dependencyE).get();
                    MediaPickerSelection pickerController = ((MediaPickerControllerProvider) dependencyD).get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) dependencyI).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) dependencyB).instance;
                    CallbackRegistry callbackRegistry = (CallbackRegistry) dependencyJ.get();
                    MediaInserter selectionLogger = (MediaInserter) dependencyH.get();
                    return new MediaPickerCameraCardMixin(context, viewBinder, syncController, selectionModel, optional,
                            pickerController, registrar, fragment, callbackRegistry, selectionLogger);
                }
            // This branch builds WakefulFutures. E is read through the map field of
            // ProviderMapFactory, and C and A both yield scheduled executors, with C's passed
            // first.
            default:
                {
                    Context context = ((ContextSupplier) dependencyG).get();
                    PowerManager manager = ((PowerManagerProvider) dependencyD).get();
                    WakeLockConfig wakeLockConfig = (WakeLockConfig) dependencyB.get();
                    ListeningExecutor listeningExecutor = (ListeningExecutor) dependencyH.get();
                    Map map = ((ProviderMapFactory) dependencyE).map;
                    ImageCache imageCache = (ImageCache) dependencyJ.get();
                    Optional2 optional = (Optional2) ((FragmentProvider) dependencyF).instance;
                    ScheduledExecutor scheduledExecutor = (ScheduledExecutor) dependencyC.get();
                    ScheduledExecutor otherScheduledExecutor = (ScheduledExecutor) this.dependencyA.get();
                    WakeLockTracker wakeLockTracker = ((WakeLockTrackerProvider) dependencyI).get();
                    return new WakefulFutures(context, manager, listeningExecutor, map, scheduledExecutor,
                            otherScheduledExecutor, wakeLockTracker);
                }
        }
    }

    /**
     * Stores providers in field order A through J, so the nth argument feeds the nth letter; with
     * kind 0 the first argument must be the settings factory and the tenth the lifecycle provider.
     */
    public ComponentFactory2(Provider2 dependencyA, Provider2 dependencyB, Provider2 dependencyC, Provider2 dependencyD, Provider2 dependencyE,
                             Provider2 dependencyF, Provider2 dependencyG, Provider2 dependencyH, Provider2 dependencyI, Provider2 dependencyJ,
                             int kind) {
        this.kind = kind;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
        this.dependencyJ = dependencyJ;
    }

    // The trailing array parameter of the overloads below only tells them apart; it is never read.
    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, byte[] one) {
        // Positions 1 to 10 fill G, C, D, F, H, J, I, B, A, E. With kind 12 the ninth argument
        // becomes dependencyA, handed unresolved to StreamDataManager, and the first supplies the
        // Clock.
        this.kind = kind;
        this.dependencyG = dep1;
        this.dependencyC = dep2;
        this.dependencyD = dep3;
        this.dependencyF = dep4;
        this.dependencyH = dep5;
        this.dependencyJ = dep6;
        this.dependencyI = dep7;
        this.dependencyB = dep8;
        this.dependencyA = dep9;
        this.dependencyE = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, char[] two) {
        // Positions 1 to 10 fill A, C, B, J, F, G, E, H, I, D. With kind 2 the first argument
        // gives the context and the last, in dependencyD, the SyncController.
        this.kind = kind;
        this.dependencyA = dep1;
        this.dependencyC = dep2;
        this.dependencyB = dep3;
        this.dependencyJ = dep4;
        this.dependencyF = dep5;
        this.dependencyG = dep6;
        this.dependencyE = dep7;
        this.dependencyH = dep8;
        this.dependencyI = dep9;
        this.dependencyD = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, float[] three) {
        // Positions 1 to 10 fill A, G, C, D, E, F, J, H, I, B. With kind 6 the second argument
        // becomes the fragment holder and the tenth the registrar source.
        this.kind = kind;
        this.dependencyA = dep1;
        this.dependencyG = dep2;
        this.dependencyC = dep3;
        this.dependencyD = dep4;
        this.dependencyE = dep5;
        this.dependencyF = dep6;
        this.dependencyJ = dep7;
        this.dependencyH = dep8;
        this.dependencyI = dep9;
        this.dependencyB = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, int[] four) {
        // Positions 1 to 10 fill I, C, G, D, B, H, J, F, A, E. With kind 4 the first argument is
        // the fragment holder and the ninth the second executor.
        this.kind = kind;
        this.dependencyI = dep1;
        this.dependencyC = dep2;
        this.dependencyG = dep3;
        this.dependencyD = dep4;
        this.dependencyB = dep5;
        this.dependencyH = dep6;
        this.dependencyJ = dep7;
        this.dependencyF = dep8;
        this.dependencyA = dep9;
        this.dependencyE = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, short[] five) {
        // Positions 1 to 10 fill C, A, G, J, I, D, E, H, F, B. With kind 5 the first argument
        // supplies the context and the second the fragment holder.
        this.kind = kind;
        this.dependencyC = dep1;
        this.dependencyA = dep2;
        this.dependencyG = dep3;
        this.dependencyJ = dep4;
        this.dependencyI = dep5;
        this.dependencyD = dep6;
        this.dependencyE = dep7;
        this.dependencyH = dep8;
        this.dependencyF = dep9;
        this.dependencyB = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, boolean[] six) {
        // Positions 1 to 10 fill C, A, B, G, D, I, F, E, H, J. With kind 13 the second argument
        // becomes the DirectoryHolder source and the fourth the context.
        this.kind = kind;
        this.dependencyC = dep1;
        this.dependencyA = dep2;
        this.dependencyB = dep3;
        this.dependencyG = dep4;
        this.dependencyD = dep5;
        this.dependencyI = dep6;
        this.dependencyF = dep7;
        this.dependencyE = dep8;
        this.dependencyH = dep9;
        this.dependencyJ = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, byte[][] seven) {
        // Positions 1 to 10 fill G, J, C, E, F, D, B, A, H, I. With kind 7 the first argument is
        // the fragment holder and the second the registrar source.
        this.kind = kind;
        this.dependencyG = dep1;
        this.dependencyJ = dep2;
        this.dependencyC = dep3;
        this.dependencyE = dep4;
        this.dependencyF = dep5;
        this.dependencyD = dep6;
        this.dependencyB = dep7;
        this.dependencyA = dep8;
        this.dependencyH = dep9;
        this.dependencyI = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, char[][] eight) {
        // Positions 1 to 10 fill C, G, J, B, A, E, F, D, H, I. With kind 8 the first argument
        // supplies the activity and the fifth, landing in dependencyA, the activity helper.
        this.kind = kind;
        this.dependencyC = dep1;
        this.dependencyG = dep2;
        this.dependencyJ = dep3;
        this.dependencyB = dep4;
        this.dependencyA = dep5;
        this.dependencyE = dep6;
        this.dependencyF = dep7;
        this.dependencyD = dep8;
        this.dependencyH = dep9;
        this.dependencyI = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, float[][] nine) {
        // Positions 1 to 10 fill C, I, D, F, H, A, G, B, J, E. With kind 3 the first argument
        // gives the profile data and the sixth the post action service.
        this.kind = kind;
        this.dependencyC = dep1;
        this.dependencyI = dep2;
        this.dependencyD = dep3;
        this.dependencyF = dep4;
        this.dependencyH = dep5;
        this.dependencyA = dep6;
        this.dependencyG = dep7;
        this.dependencyB = dep8;
        this.dependencyJ = dep9;
        this.dependencyE = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, int[][] ten) {
        // Positions 1 to 10 fill I, C, G, J, E, H, F, A, B, D. With kind 10 the first argument
        // supplies the leading string and the second the context.
        this.kind = kind;
        this.dependencyI = dep1;
        this.dependencyC = dep2;
        this.dependencyG = dep3;
        this.dependencyJ = dep4;
        this.dependencyE = dep5;
        this.dependencyH = dep6;
        this.dependencyF = dep7;
        this.dependencyA = dep8;
        this.dependencyB = dep9;
        this.dependencyD = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, short[][] eleven) {
        // Positions 1 to 10 fill A, I, J, D, F, B, H, G, C, E. With kind 9 the first three
        // arguments give the context, the registrar source and the callback registry.
        this.kind = kind;
        this.dependencyA = dep1;
        this.dependencyI = dep2;
        this.dependencyJ = dep3;
        this.dependencyD = dep4;
        this.dependencyF = dep5;
        this.dependencyB = dep6;
        this.dependencyH = dep7;
        this.dependencyG = dep8;
        this.dependencyC = dep9;
        this.dependencyE = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, boolean[][] twelve) {
        // Positions 1 to 10 fill A, G, B, I, C, H, J, D, E, F. With kind 11 the first argument
        // gives the stream arguments, the second the context and the third the fragment holder.
        this.kind = kind;
        this.dependencyA = dep1;
        this.dependencyG = dep2;
        this.dependencyB = dep3;
        this.dependencyI = dep4;
        this.dependencyC = dep5;
        this.dependencyH = dep6;
        this.dependencyJ = dep7;
        this.dependencyD = dep8;
        this.dependencyE = dep9;
        this.dependencyF = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, byte[][][] thirteen) {
        // Positions 1 to 10 fill G, C, F, A, E, D, I, B, J, H. With kind 1 the first argument
        // becomes the settings factory and the second the profile data provider.
        this.kind = kind;
        this.dependencyG = dep1;
        this.dependencyC = dep2;
        this.dependencyF = dep3;
        this.dependencyA = dep4;
        this.dependencyE = dep5;
        this.dependencyD = dep6;
        this.dependencyI = dep7;
        this.dependencyB = dep8;
        this.dependencyJ = dep9;
        this.dependencyH = dep10;
    }

    public ComponentFactory2(Provider2 dep1, Provider2 dep2, Provider2 dep3, Provider2 dep4,
                             Provider2 dep5, Provider2 dep6, Provider2 dep7, Provider2 dep8,
                             Provider2 dep9, Provider2 dep10,
                             int kind, char[][][] fourteen) {
        // Positions 1 to 10 fill G, D, B, H, E, J, F, C, A, I. For the default branch the first
        // argument supplies the context and the second the power manager.
        this.kind = kind;
        this.dependencyG = dep1;
        this.dependencyD = dep2;
        this.dependencyB = dep3;
        this.dependencyH = dep4;
        this.dependencyE = dep5;
        this.dependencyJ = dep6;
        this.dependencyF = dep7;
        this.dependencyC = dep8;
        this.dependencyA = dep9;
        this.dependencyI = dep10;
    }
}
