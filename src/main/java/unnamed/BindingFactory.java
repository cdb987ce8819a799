/*
 * Builds one of twenty-one branches' results, chosen by an int index fixed at construction, from
 * six injected providers. Each call to get switches on that index, resolves only the providers
 * that branch needs, casts each result or provider to the type the branch expects, and passes them
 * to a constructor or to SqliteKeyValueCaches.create. The same field holds a different dependency
 * from branch to branch, so the wiring must match each provider slot to the index. The nineteen
 * constructors differ only in which argument lands in which field and in their marker parameters.
 * Any index outside 0 to 19 runs the default branch.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;

import com.google.apps.tiktok.account.api.controller.ActivityAccountState;
import com.google.apps.tiktok.account.api.controller.KeepStateCallbacksHandler;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class BindingFactory implements Factory2 {
    /**
     * Chooses the branch of get. It is final, so one instance only ever runs one branch.
     */
    private final int caseIndex;
    /**
     * The six provider fields have no fixed meaning. For example, firstProvider supplies an
     * ImageRequestFactory in case 0 and a MenuConfig in case 1, and in case 14 it is wrapped with
     * Providers2.lazy.
     */
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 thirdProvider;
    private final Provider2 fourthProvider;
    private final Provider2 fifthProvider;
    private final Provider2 sixthProvider;

    /**
     * Nothing is cached here. Each call resolves the needed providers again, and branches that
     * call new give a fresh object on every call.
     */
    @Override
    public final Object get() {
        // A wrong pairing of index and providers shows up only at this point, as a
        // ClassCastException from one of the casts, not at construction.
        switch (caseIndex) {
            // Builds the card adapter with arguments in CardViewAdapter's constructor order, so
            // ItemMatcher and ViewModeMatcher must be usable as its TransformerPrimary and
            // TransformerSecondary parameters. The fifth provider is not called; its map field is
            // read as it stands.
            case 0:
                {
                    ImageRequestFactory imageRequestFactory = (ImageRequestFactory) this.firstProvider.get();
                    AbstractBaseModel contentAdapter = (AbstractBaseModel) this.secondProvider.get();
                    // Unlike the first two, the third and fourth slots are cast to concrete
                    // factory types and asked directly, so a plain Provider2 in these slots fails
                    // the cast.
                    ItemMatcher itemMatcher = ((ItemMatcherFactory) this.thirdProvider).get();
                    ViewModeMatcher viewModeMatcher = ((ViewModeMatcherFactory) this.fourthProvider).get();
                    Map modeProviders = ((ProviderMapFactory) fifthProvider).map;
                    WrappedContext context = ((ContextProviderFactory) sixthProvider).get();
                    return new CardViewAdapter(imageRequestFactory, contentAdapter, itemMatcher, viewModeMatcher, modeProviders, context);
                }
            // The two activities come from two separate ActivityProvider slots, the second and the
            // fourth, and are passed in that order.
            case 1:
                {
                    Activity activity = ((ActivityProvider) this.secondProvider).getActivity();
                    Activity secondActivity = ((ActivityProvider) this.fourthProvider).getActivity();
                    ProfileData profileData = ((ProfileDataProvider) fifthProvider).get();
                    MenuNavigator menuNavigator = ((MenuNavigatorProvider) this.thirdProvider).get();
                    MenuConfig menuConfig = (MenuConfig) this.firstProvider.get();
                    IntentProvider2 intentProvider = (IntentProvider2) sixthProvider.get();
                    return new ProfileMenuHandler(activity, secondActivity, profileData, menuNavigator, menuConfig, intentProvider);
                }
            // Builds a CardDetailsFormatter. Here the mode map is the sixth provider's get result
            // cast to Map, whereas case 0 reads a field of a ProviderMapFactory.
            case 2:
                {
                    Context context = ((ContextSupplier) fifthProvider).get();
                    Map modeProviders = (Map) sixthProvider.get();
                    StreamKind kind = (StreamKind) thirdProvider.get();
                    TextFormatter textFormatter = (TextFormatter) secondProvider.get();
                    DetailBuilder detailBuilder = ((ContextFactory) fourthProvider).get();
                    ItemLookup itemLookup = ((SpanFactory) firstProvider).get();
                    return new CardDetailsFormatter(context, modeProviders, kind, textFormatter, detailBuilder, itemLookup);
                }
            // FragmentProvider exposes a public instance field that is read directly and cast. The
            // same pattern yields a Set in case 16 and an Optional2 in case 19, so what that field
            // holds depends on the slot's use.
            case 3:
                {
                    Fragment fragment = (Fragment) ((FragmentProvider) thirdProvider).instance;
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) secondProvider).get();
                    ExtensionHandle peer = ((ValueRequestProxyProvider) fifthProvider).get();
                    StreamDataManager streamDataManager = (StreamDataManager) firstProvider.get();
                    Executor executor = (Executor) sixthProvider.get();
                    CallbackRegistry callbackRegistry = (CallbackRegistry) fourthProvider.get();
                    return new CommentRestoreEventListener(fragment, registrar, peer, streamDataManager, executor, callbackRegistry);
                }
            // Builds an AccountPresenter. The context, activity and registrar come through their
            // concrete provider types; the account reader and view binder come from plain get
            // calls.
            case 4:
                {
                    Context context = ((ContextSupplier) this.secondProvider).get();
                    Activity activity = ((ActivityProvider) this.thirdProvider).getActivity();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) sixthProvider).get();
                    AccountDataReader accountData = (AccountDataReader) fifthProvider.get();
                    FragmentViewBinder viewBinder = (FragmentViewBinder) fourthProvider.get();
                    PresenterHelper helper = ((PresenterHelperFactory) this.firstProvider).get();
                    return new AccountPresenter(context, activity, registrar, accountData, viewBinder, helper);
                }
            // Cases 5, 10 and 11 share one shape: clock, extension store and executor come from
            // the third, fourth and second slots, a CacheConfig comes from a static builder, and
            // the fifth slot's ObjectPair is wrapped in a ValueHandle. They differ only in the
            // config builder, the cache name and the int argument, which is -1 here and in case 10
            // and 7 in case 11.
            case 5:
                {
                    Clock clock = (Clock) this.thirdProvider.get();
                    ExtensionStore extensionStore = (ExtensionStore) this.fourthProvider.get();
                    ListeningExecutor executor = (ListeningExecutor) this.secondProvider.get();
                    ((CacheStorageFactory) this.firstProvider).get();
                    ((CacheInitFactory) sixthProvider).get();
                    CacheConfig cacheBuilder = NotificationChannelHelper.createSearchConfig();
                    ObjectPair objectPair = ((ObjectPairFactory) fifthProvider).get();
                    return SqliteKeyValueCaches.create(cacheBuilder, "SqliteKeyValueCache:WelcomeModalCache", -1, clock, extensionStore, executor, new ValueHandle(objectPair));
                }
            // The second provider is handed over unresolved, so MediaDownloader decides when to
            // call it. The fifth and first slots both supply ListeningExecutors, passed as the
            // background and then the callback executor.
            case 6:
                {
                    Context context = ((ContextSupplier) this.thirdProvider).get();
                    ImageLoader2 imageLoader = (ImageLoader2) sixthProvider.get();
                    ListeningExecutor backgroundExecutor = (ListeningExecutor) fifthProvider.get();
                    ListeningExecutor callbackExecutor = (ListeningExecutor) this.firstProvider.get();
                    Provider2 httpClientProvider = this.secondProvider;
                    return new MediaDownloader(context, imageLoader, backgroundExecutor, callbackExecutor, httpClientProvider);
                }
            // The fragment comes from the fourth slot's FragmentProvider instance field, and the
            // registrar comes from the second slot's FragmentLifecycleProvider.
            case 7:
                {
                    Fragment fragment = (Fragment) ((FragmentProvider) this.fourthProvider).instance;
                    MenuNavigator menuNavigator = ((MenuNavigatorProvider) this.thirdProvider).get();
                    AccountDataReader accountData = (AccountDataReader) fifthProvider.get();
                    AccountPresenter presenter = (AccountPresenter) this.firstProvider.get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) this.secondProvider).get();
                    AccountPicker accountChooser = (AccountPicker) sixthProvider.get();
                    return new PhotoMenuHelper(fragment, menuNavigator, accountData, registrar, accountChooser);
                }
            // Every dependency in this branch comes through a plain Provider2 get and a cast, with
            // no concrete factory types.
            case 8:
                {
                    FragmentActivity activity = (FragmentActivity) this.thirdProvider.get();
                    FragmentPeer peer = (FragmentPeer) this.secondProvider.get();
                    AccountFlowStarter accountFlowStarter = (AccountFlowStarter) this.fourthProvider.get();
                    AvatarRowPresenter rowPresenter = (AvatarRowPresenter) fifthProvider.get();
                    TracingContext tracingContext = (TracingContext) sixthProvider.get();
                    InviteResult inviteResult = (InviteResult) this.firstProvider.get();
                    return new RemoveAccountMenuProvider(activity, peer, accountFlowStarter, rowPresenter, tracingContext, inviteResult);
                }
            // Here the ComponentRegistrar3 comes from a plain get on the first slot rather than
            // from a FragmentLifecycleProvider. The fetch store comes from an
            // AccountSourceProvider in the sixth slot.
            case 9:
                {
                    FragmentActivity activity = (FragmentActivity) this.fourthProvider.get();
                    AccountStateSource accountState = (AccountStateSource) fifthProvider.get();
                    AccountEventRegistry eventDispatcher = (AccountEventRegistry) this.thirdProvider.get();
                    FetchStore fetchStore = ((AccountSourceProvider) sixthProvider).get();
                    FragmentDelegate loaderSettings = (FragmentDelegate) this.secondProvider.get();
                    ComponentRegistrar3 registrar = (ComponentRegistrar3) this.firstProvider.get();
                    return new AccountLoaderController(activity, accountState, eventDispatcher, fetchStore, loaderSettings, registrar);
                }
            case 10:
                {
                    Clock clock = (Clock) this.thirdProvider.get();
                    ExtensionStore extensionStore = (ExtensionStore) this.fourthProvider.get();
                    ListeningExecutor executor = (ListeningExecutor) this.secondProvider.get();
                    ((CacheStorageFactory) this.firstProvider).get();
                    ((CacheInitFactory) sixthProvider).get();
                    // Case 10 differs from case 5 only in this config builder and in its cache
                    // name.
                    CacheConfig cacheBuilder = SocialUtils.buildDefaultConfig();
                    ObjectPair objectPair = ((ObjectPairFactory) fifthProvider).get();
                    return SqliteKeyValueCaches.create(cacheBuilder, "SqliteKeyValueCache:PeopleDataCache", -1, clock, extensionStore, executor, new ValueHandle(objectPair));
                }
            case 11:
                {
                    Clock clock = (Clock) this.thirdProvider.get();
                    ExtensionStore extensionStore = (ExtensionStore) this.fourthProvider.get();
                    ListeningExecutor executor = (ListeningExecutor) this.secondProvider.get();
                    ((CacheStorageFactory) this.firstProvider).get();
                    ((CacheInitFactory) sixthProvider).get();
                    CacheConfig cacheBuilder = SocialUtils.buildDailyTaskConfig();
                    ObjectPair objectPair = ((ObjectPairFactory) fifthProvider).get();
                    return SqliteKeyValueCaches.create(cacheBuilder, "SqliteKeyValueCache:ViewerDasherDisabled", 7, clock, extensionStore, executor, new ValueHandle(objectPair));
                }
            // Builds a SquareInviteLinkRequest. The string comes from a StringProvider and the
            // service from a CachedChannelProvider, each asked through its own get.
            case 12:
                {
                    String text = ((StringProvider) this.secondProvider).get();
                    CollexionService collexionService = ((CachedChannelProvider) sixthProvider).get();
                    DataClient dataClient = (DataClient) this.firstProvider.get();
                    Clock clock = (Clock) this.thirdProvider.get();
                    FragmentPeer peer = ((FragmentPeerFactory) this.fourthProvider).get();
                    ListeningExecutor executor = (ListeningExecutor) fifthProvider.get();
                    return new SquareInviteLinkRequest(text, collexionService, dataClient, clock, peer, executor);
                }
            // The scheduler receives both a ScheduledExecutorService from the third slot and a
            // separate Executor from the fifth.
            case 13:
                {
                    AppContextHelper appContextHelper = ((ListAdapterWrapper) this.secondProvider).get();
                    ScheduledExecutorService service = (ScheduledExecutorService) this.thirdProvider.get();
                    Executor executor = (Executor) fifthProvider.get();
                    StreamDataManager streamDataManager = (StreamDataManager) this.firstProvider.get();
                    ((InitializerFactory) sixthProvider).get();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) this.fourthProvider).get();
                    return new StreamRefreshScheduler(appContextHelper, service, executor, streamDataManager, registrar);
                }
            // Mixes three ways of handing over a dependency. The sixth and first slots are wrapped
            // by Providers2.lazy, the second is passed raw as a Provider2, and the third and
            // fourth are resolved now through their factories.
            case 14:
                {
                    GroupStatus groupStatus = ((GroupStatusFactory) this.thirdProvider).get();
                    ScheduledExecutor scheduledExecutor = (ScheduledExecutor) fifthProvider.get();
                    LazyHandle provider = Providers2.lazy(sixthProvider);
                    LazyHandle provider1 = Providers2.lazy(this.firstProvider);
                    Provider2 secondProvider = this.secondProvider;
                    StatusReporter statusProvider = ((StatusReporterFactory) this.fourthProvider).get();
                    return new StatusController(groupStatus, scheduledExecutor, provider, provider1, secondProvider, statusProvider);
                }
            // Builds a BasicCardPresenter. The Set here is a SetProvider's get result, while case
            // 16 reads its Set from a FragmentProvider field.
            case 15:
                {
                    TextFormatter textFormatter = (TextFormatter) this.secondProvider.get();
                    DetailBuilder detailBuilder = ((ContextFactory) fifthProvider).get();
                    CardFilter streamKindHelper = ((PlusDataProviderFactory) fourthProvider).get();
                    ViewPool groupResult = (ViewPool) this.thirdProvider.get();
                    Set set = ((SetProvider) sixthProvider).get();
                    ImageRequestFactory imageRequestFactory = (ImageRequestFactory) this.firstProvider.get();
                    return new BasicCardPresenter(textFormatter, detailBuilder, streamKindHelper, groupResult, set, imageRequestFactory);
                }
            // Two DetailBuilders come from different factory types, ContextFactory in the fifth
            // slot and ContextFactory2 in the fourth, and are passed in that order.
            case 16:
                {
                    WrappedContext context = ((ContextProviderFactory) this.firstProvider).get();
                    TextFormatter textFormatter = (TextFormatter) this.secondProvider.get();
                    DetailBuilder detailBuilder = ((ContextFactory) fifthProvider).get();
                    DetailBuilder detailBuilder1 = ((ContextFactory2) fourthProvider).get();
                    GroupResult groupResult = (GroupResult) this.thirdProvider.get();
                    Set set = (Set) ((FragmentProvider) sixthProvider).instance;
                    return new ItemEventSink(context, textFormatter, detailBuilder, detailBuilder1, groupResult, set);
                }
            // CardListHost takes a context, fragment, registrar, view manager and media picker
            // selection; the fragment comes from the third slot's instance field.
            case 17:
                {
                    Context context = ((ContextSupplier) fifthProvider).get();
                    Fragment fragment = (Fragment) ((FragmentProvider) this.thirdProvider).instance;
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) this.fourthProvider).get();
                    StreamViewManager streamViewManager = (StreamViewManager) this.firstProvider.get();
                    MediaPickerSelection mediaPickerController = ((MediaPickerControllerFactory) this.secondProvider).get();
                    ((SetProvider) sixthProvider).get();
                    return new CardListHost(context, fragment, registrar, streamViewManager, mediaPickerController);
                }
            // Builds a TooltipController. The fragment and registrar come from the fourth and
            // second slots; the clock, stores and timing come from plain get calls.
            case 18:
                {
                    Clock clock = (Clock) this.thirdProvider.get();
                    AccountStore accountStore = (AccountStore) fifthProvider.get();
                    TooltipSettingsStore settingsStore = (TooltipSettingsStore) sixthProvider.get();
                    TooltipTiming timing = (TooltipTiming) this.firstProvider.get();
                    Fragment fragment = (Fragment) ((FragmentProvider) this.fourthProvider).instance;
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) this.secondProvider).get();
                    return new TooltipController(clock, accountStore, settingsStore, timing, fragment, registrar);
                }
            // Builds the library's ActivityAccountState. The SetProvider here is the first slot's
            // get result, not the slot itself, and the Optional2 is read from the third slot's
            // FragmentProvider field.
            case 19:
                {
                    AccountSession accountSession = (AccountSession) this.fourthProvider.get();
                    SetProvider contributions = (SetProvider) this.firstProvider.get();
                    KeepStateCallbacksHandler handler = (KeepStateCallbacksHandler) this.secondProvider.get();
                    ExtensionStore extensionStore = (ExtensionStore) sixthProvider.get();
                    Optional2 optional = (Optional2) ((FragmentProvider) this.thirdProvider).instance;
                    AccountStateHolder accountState = (AccountStateHolder) fifthProvider.get();
                    return new ActivityAccountState(accountSession, contributions, handler, extensionStore, optional, accountState);
                }
            // Reached by every index not listed above. Picks an account handler by looking up the
            // activity's peer class name in the fifth slot's map. No entry gives the fourth slot's
            // default handler, and GatewayLauncher.class builds a new GatewayLauncher.
            // AccountActivityDelegate.class throws IllegalArgumentException, and any other class
            // throws IllegalStateException.
            default:
                {
                    Activity activity = ((ActivityProvider) this.secondProvider).getActivity();
                    ComponentRegistrar3 registrar = ((FragmentLifecycleProvider) sixthProvider).get();
                    // These locals let the third and first providers be resolved only on the
                    // GatewayLauncher path, and the fourth only when the map has no entry.
                    Provider2 thirdProvider = this.thirdProvider;
                    Provider2 firstProvider = this.firstProvider;
                    Provider2 fourthProvider = this.fourthProvider;
                    Map map = ((ClassMapFactory) fifthProvider).get();
                    // The cast on the next line needs the activity to implement PeerAware, so the
                    // check is given that test, with its message, before the cast runs.
                    Checks.checkArgument(activity instanceof PeerAware, "Given class does not have a peer");
                    // The map is keyed by the peer class's full name from getName, not by the
                    // Class itself. Example: if the map holds just one name mapped to
                    // GatewayLauncher.class, an activity with that peer gets a new GatewayLauncher
                    // and any other peer gets the default handler.
                    Class accountClass = (Class) map.get(((PeerAware) activity).getPeerClass().getName());
                    Object result;
                    if (accountClass == null) {
                        result = ((DefaultHandlerFactory) fourthProvider).get();
                    } else {
                        if (accountClass != GatewayLauncher.class) {
                            if (accountClass == AccountActivityDelegate.class) {
                                throw new IllegalArgumentException("IntentAccountHandler is deprecated. Please use AccountController with Config.forInternalActivity().");
                            }
                            throw new IllegalStateException("Unexpected account handler class: ".concat(accountClass.toString()));
                        }
                        // The activity is cast to FragmentActivity here, so this path also
                        // requires it to extend FragmentActivity.
                        result = new GatewayLauncher((FragmentActivity) activity, registrar, (AccountStore) thirdProvider.get(), (AccountFlowStarter) firstProvider.get());
                    }
                    return result;
                }
        }
    }

    /**
     * Assigns arguments in declared order, the first argument to the first field. It is the only
     * constructor with no marker parameter.
     */
    public BindingFactory(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider,
            Provider2 fourthProvider, Provider2 fifthProvider, Provider2 sixthProvider, int index) {
        // The index is stored unchanged and is not checked against the cases of get.
        caseIndex = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    // The trailing array parameters of the following constructors only select the overload.
    public BindingFactory(Provider2 secondProvider, Provider2 fourthProvider, Provider2 fifthProvider,
            Provider2 thirdProvider, Provider2 firstProvider, Provider2 sixthProvider, int index, byte[] marker) {
        // Maps arguments one to six onto the second, fourth, fifth, third, first and sixth fields.
        // With index 0, for example, the first argument must supply the AbstractBaseModel that
        // case 0 reads from secondProvider.
        caseIndex = index;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Maps arguments onto the fourth, first, second, sixth, third and fifth fields. Every overload
     * with markers also takes six Provider2 values and an int, so a bare null as a marker would
     * match several overloads and not compile; callers need an array or a cast null.
     */
    public BindingFactory(Provider2 fourthProvider, Provider2 firstProvider, Provider2 secondProvider,
            Provider2 sixthProvider, Provider2 thirdProvider, Provider2 fifthProvider, int index,
            byte[] marker, byte[] marker1) {
        caseIndex = index;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.sixthProvider = sixthProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Arguments fill the fifth, sixth, third, second, fourth and first fields, in that order.
     */
    public BindingFactory(Provider2 fifthProvider, Provider2 sixthProvider, Provider2 thirdProvider,
            Provider2 secondProvider, Provider2 fourthProvider, Provider2 firstProvider, int index,
            char[] marker) {
        caseIndex = index;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Arguments fill the second, sixth, third, first, fourth and fifth fields, in that order.
     */
    public BindingFactory(Provider2 secondProvider, Provider2 sixthProvider, Provider2 thirdProvider,
            Provider2 firstProvider, Provider2 fourthProvider, Provider2 fifthProvider, int index,
            char[] marker, byte[] marker1) {
        caseIndex = index;
        this.secondProvider = secondProvider;
        this.sixthProvider = sixthProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Arguments fill the third, sixth, fifth, first, second and fourth fields, in that order.
     */
    public BindingFactory(Provider2 thirdProvider, Provider2 sixthProvider, Provider2 fifthProvider,
            Provider2 firstProvider, Provider2 secondProvider, Provider2 fourthProvider, int index,
            float[] marker) {
        caseIndex = index;
        this.thirdProvider = thirdProvider;
        this.sixthProvider = sixthProvider;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Arguments fill the second, third, sixth, fifth, fourth and first fields, in that order.
     */
    public BindingFactory(Provider2 secondProvider, Provider2 thirdProvider, Provider2 sixthProvider,
            Provider2 fifthProvider, Provider2 fourthProvider, Provider2 firstProvider, int index,
            int[] marker) {
        caseIndex = index;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.sixthProvider = sixthProvider;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Arguments fill the third, second, fifth, first, sixth and fourth fields, in that order.
     */
    public BindingFactory(Provider2 thirdProvider, Provider2 secondProvider, Provider2 fifthProvider,
            Provider2 firstProvider, Provider2 sixthProvider, Provider2 fourthProvider, int index,
            short[] marker) {
        caseIndex = index;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.sixthProvider = sixthProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Arguments fill the third, fourth, second, first, sixth and fifth fields, in that order.
     */
    public BindingFactory(Provider2 thirdProvider, Provider2 fourthProvider, Provider2 secondProvider,
            Provider2 firstProvider, Provider2 sixthProvider, Provider2 fifthProvider, int index,
            boolean[] marker) {
        caseIndex = index;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.sixthProvider = sixthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Arguments fill the fourth, third, fifth, first, second and sixth fields, in that order.
     */
    public BindingFactory(Provider2 fourthProvider, Provider2 thirdProvider, Provider2 fifthProvider,
            Provider2 firstProvider, Provider2 secondProvider, Provider2 sixthProvider, int index,
            byte[][] marker) {
        caseIndex = index;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Arguments fill the third, second, fourth, fifth, sixth and first fields, in that order.
     */
    public BindingFactory(Provider2 thirdProvider, Provider2 secondProvider, Provider2 fourthProvider,
            Provider2 fifthProvider, Provider2 sixthProvider, Provider2 firstProvider, int index,
            char[][] marker) {
        caseIndex = index;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Arguments fill the second, sixth, first, third, fourth and fifth fields, in that order.
     */
    public BindingFactory(Provider2 secondProvider, Provider2 sixthProvider, Provider2 firstProvider,
            Provider2 thirdProvider, Provider2 fourthProvider, Provider2 fifthProvider, int index,
            float[][] marker) {
        caseIndex = index;
        this.secondProvider = secondProvider;
        this.sixthProvider = sixthProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Arguments fill the fourth, fifth, third, sixth, second and first fields, in that order.
     */
    public BindingFactory(Provider2 fourthProvider, Provider2 fifthProvider, Provider2 thirdProvider,
            Provider2 sixthProvider, Provider2 secondProvider, Provider2 firstProvider, int index,
            short[][] marker) {
        caseIndex = index;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.sixthProvider = sixthProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Arguments fill the second, third, fifth, first, sixth and fourth fields, in that order.
     */
    public BindingFactory(Provider2 secondProvider, Provider2 thirdProvider, Provider2 fifthProvider,
            Provider2 firstProvider, Provider2 sixthProvider, Provider2 fourthProvider, int index,
            byte[][][] marker) {
        caseIndex = index;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.sixthProvider = sixthProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Arguments fill the third, fifth, sixth, first, second and fourth fields, in that order.
     */
    public BindingFactory(Provider2 thirdProvider, Provider2 fifthProvider, Provider2 sixthProvider,
            Provider2 firstProvider, Provider2 secondProvider, Provider2 fourthProvider, int index,
            char[][][] marker) {
        caseIndex = index;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Arguments fill the third, fifth, sixth, first, fourth and second fields. This matches the
     * char[][][] overload except that the last two slots are swapped.
     */
    public BindingFactory(Provider2 thirdProvider, Provider2 fifthProvider, Provider2 sixthProvider,
            Provider2 firstProvider, Provider2 fourthProvider, Provider2 secondProvider, int index,
            float[][][] marker) {
        caseIndex = index;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Arguments fill the first, second, fifth, fourth, third and sixth fields, in that order.
     */
    public BindingFactory(Provider2 firstProvider, Provider2 secondProvider, Provider2 fifthProvider,
            Provider2 fourthProvider, Provider2 thirdProvider, Provider2 sixthProvider, int index,
            int[][][] marker) {
        caseIndex = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Arguments fill the second, fifth, fourth, third, sixth and first fields, in that order.
     */
    public BindingFactory(Provider2 secondProvider, Provider2 fifthProvider, Provider2 fourthProvider,
            Provider2 thirdProvider, Provider2 sixthProvider, Provider2 firstProvider, int index,
            short[][][] marker) {
        caseIndex = index;
        this.secondProvider = secondProvider;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.sixthProvider = sixthProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Arguments fill the fifth, third, fourth, first, second and sixth fields, in that order.
     */
    public BindingFactory(Provider2 fifthProvider, Provider2 thirdProvider, Provider2 fourthProvider,
            Provider2 firstProvider, Provider2 secondProvider, Provider2 sixthProvider, int index,
            boolean[][][] marker) {
        caseIndex = index;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.sixthProvider = sixthProvider;
    }
}
